/*
 * Adds nothing to TextView; its only constructor takes attributes, so it is created by inflating a
 * layout.
 */
package igor.bilbao.basket.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that the layouts declare for the history, arena and comment texts.
 */
public class TextViewEx extends TextView {

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
