package com.DorbeRia.autobusurbanocuenca;

/**
 * One leg or a whole trip. The line lists in origen and destino may hold several lines, such as
 * "1,5", when more than one serves both stops.
 */
public class Recorrido {
	private Parada origen, destino;
	private Transbordo cambio;
	private String dir, hora;

	public Recorrido() {
	}

	/**
	 * Constructor que inicializa un objeto Recorrido de ruta
	 * 
	 * @param or
	 *            Origen de la ruta a seguir
	 * @param dest
	 *            Destino de la ruta a seguir
	 * @param tr
	 *            Transbordo que se tiene que realizar en la ruta hasta el
	 *            destino o nulo si no es requerido
	 * @param d
	 *            Direccion de la ruta calculada
	 */
	public Recorrido(Parada or, Parada dest, Transbordo tr, String d) {
		// hora stays null with this constructor; the legs built in lineasOrigenToTransbordo come
		// from here.
		origen = or;
		destino = dest;
		cambio = tr;
		dir = d;
	}
	
	/**
	 * Constructor que inicializa un objeto Recorrido de ruta
	 * @param or Origen de la ruta a seguir
	 * @param dest Destino de la ruta a seguir
	 * @param tr Transbordo que se realiza
	 * @param d Dirección de la ruta a seguir
	 * @param h Hora de la salida en caso de haber sido calculada
	 */
	public Recorrido(Parada or, Parada dest, Transbordo tr, String d, String h) {
		origen = or;
		destino = dest;
		cambio = tr;
		dir = d;
		// Depending on calculaRutas, h may be "", a departure time or "No hay".
		hora = h;
	}

	/**
	 * Obtiene la parada de origen de la ruta y la línea a bordo
	 * 
	 * @return Origen de la ruta con línea
	 */
	public Parada getOrigen() {
		return origen;
	}

	/**
	 * Obtiene la parada de destino de la ruta con su línea
	 * 
	 * @return Destino de la ruta con línea
	 */
	public Parada getDestino() {
		return destino;
	}

	/**
	 * Devuelve o el transbordo efectuado en caso de que lo hubiese o nulo si
	 * no se ha realizado
	 * 
	 * @return Transbordo o nulo
	 */
	public Transbordo getTransbordo() {
		return cambio;
	}

	/**
	 * Obtiene la dirección definida por el desplazamiento del autobús en la
	 * realización de su servicio
	 * 
	 * @return Dirección del autobús
	 */
	public String getDir() {
		return dir;
	}
	
	/**
	 * Obtiene la hora de salida en AVE para la linea 12
	 * @return String con la hora
	 */
	public String getHora(){
		// Can be null, "", "No hay" or a departure time.
		return hora;
	}

	/**
	 * Modifica el recorrido definiendo todos sus campos
	 * 
	 * @param or
	 *            Origen (con la línea a bordo)
	 * @param dest
	 *            Destino (con la línea a bordo)
	 * @param tr
	 *            Transbordo para el recorrido o nulo (viaje sin transbordo)
	 * @param d
	 *            Dirección del autobús
	 */
	public void setRecorrido(Parada or, Parada dest, Transbordo tr, String d) {
		// Leaves hora unchanged.
		origen = or;
		destino = dest;
		cambio = tr;
		dir = d;
	}
	
	/**
	 * Modifica el recorrido y define todos los campos del mismo
	 * @param or Origen (una línea)
	 * @param dest Destino (una línea)
	 * @param tr Transbordo (nulo si no necesita)
	 * @param d Dirección del autobús
	 * @param h Hora de la salida de la linea 12 (null si no es este autobus)
	 */
	public void setRecorrido(Parada or, Parada dest, Transbordo tr, String d, String h){
		origen = or;
		destino = dest;
		cambio = tr;
		dir = d;
		hora = h;
	}
}
