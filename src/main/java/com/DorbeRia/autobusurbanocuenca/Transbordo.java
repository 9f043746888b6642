/*
 * Holds a transfer between two lines at a named stop, compared field by field.
 */
package com.DorbeRia.autobusurbanocuenca;

public class Transbordo {

	String parada;
	int lineaOrigen;
	int lineaDestino;
	
	
	public Transbordo()
	{
		
	}
	
	public Transbordo(int lineaOrigen, int lineaDestino, String nombre) {
		super();
		this.lineaOrigen = lineaOrigen;
		this.lineaDestino = lineaDestino;
		this.parada=nombre;
	}
	
	/**
	 * Overloads rather than overrides Object.equals, and throws NullPointerException if parada is
	 * null, as after the empty constructor.
	 */
	public boolean equals(Transbordo rt)//compara dos transbordos
	{
		if (lineaOrigen==rt.lineaOrigen && lineaDestino==rt.lineaDestino && parada.equals(rt.parada))
		{
			return true;
		}
		return false;
	}
	
}
