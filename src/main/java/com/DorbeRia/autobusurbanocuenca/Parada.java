package com.DorbeRia.autobusurbanocuenca;

/**
 * linea holds the serving lines as a comma list in insertion order, such as "1,5,67".
 */
public class Parada {
	private String linea = "";
	private String nombre;

	/**
	 * Contructor que inicializa el objeto con una parada y una línea
	 * 
	 * @param l
	 *            Línea que pasa por esta parada
	 * @param n
	 *            Nombre de la parada sobre la que se trabaja
	 */
	public Parada(int l, String n) {
		nombre = n;
		linea = linea + l;
	}

	/**
	 * Inicializa una parada sólo con el nombre de la misma
	 * 
	 * @param n
	 *            Nombre de la parada
	 */
	public Parada(String n) {
		// linea stays "", so the first addLinea adds no leading comma.
		nombre = n;
	}

	/**
	 * Constructor que inicializa el objeto con una parada y su línea
	 * 
	 * @param l
	 *            Línea por la que pasa
	 * @param n
	 *            Nombre de la parada
	 */
	public Parada(String l, String n) {
		nombre = n;
		// l is taken as is and may already be a comma list.
		linea = l;
	}

	/**
	 * Añade la línea a la que pertenece la parada al listado de éstas.
	 * 
	 * @param l
	 *            Línea por la que pasa la parada
	 */
	public void addLinea(int l) {
		if ((linea.equals("")))
			linea = linea + l;
		else
			linea = linea + "," + l;
	}

	/**
	 * Obtener nombre de la parada
	 * 
	 * @return Nombre
	 */
	public String getNombre() {
		return(nombre);
	}

	/**
	 * Obtiene una lista con todas las líneas que pasan por la parada
	 * 
	 * @return Una lista con todas las líneas
	 */
	public String getLinea() {
		return linea;
	}
}
