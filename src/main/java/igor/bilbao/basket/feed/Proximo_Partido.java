/*
 * Holds four strings about a match: a competition, two icon values and a schedule. It has a
 * no-argument constructor, a full constructor and a plain getter and setter per field, and none of
 * them checks its input.
 */
package igor.bilbao.basket.feed;

public class Proximo_Partido {

	String competicion;
	String icono_local;
	String icono_visitante;
	String horario;
	
	/**
	 * Leaves every field null until its setter is called.
	 */
	public Proximo_Partido() {
	}

public Proximo_Partido(String competicion, String icono_local, String icono_visitante, String horario) {
		
		this.competicion = competicion;
		this.icono_local = icono_local;
		this.icono_visitante = icono_visitante;
		this.horario = horario;
	}

public String getCompeticion() {
	return competicion;
}
public void setCompeticion(String competicion) {
	this.competicion = competicion;
}
public String getIcono_local() {
	return icono_local;
}
public void setIcono_local(String icono_local) {
	this.icono_local = icono_local;
}
public String getIcono_visitante() {
	return icono_visitante;
}
public void setIcono_visitante(String icono_visitante) {
	this.icono_visitante = icono_visitante;
}
public String getHorario() {
	return horario;
}
public void setHorario(String horario) {
	this.horario = horario;
}
	
}
