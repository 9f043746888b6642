/*
 * Static list shared across the app holding the trip's steps; Ruta reads step 0 first.
 */
package com.DorbeRia.autobusurbanocuenca;

import java.util.ArrayList;
import java.util.List;

public class Viajes {
	
	static List<Recorrido> lista=new ArrayList<Recorrido>();
	
	public static void agrega(Recorrido re)//agrega recorrido
	{
		lista.add(re);
	}
	
	public static Recorrido sacaRecorridoEn(int posicion)//saca paso
	{
		// Throws IndexOutOfBoundsException for positions outside 0 to size minus 1.
		return lista.get(posicion);
	}
	
	public static int getTalla()//saca talla
	{
		return lista.size();
	}

}
