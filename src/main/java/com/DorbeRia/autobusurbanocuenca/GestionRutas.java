package com.DorbeRia.autobusurbanocuenca;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static route planner. The linea lists must be filled, as Main.cargaLineas does, before
 * inicializa runs, because carga reads them.
 */
public class GestionRutas {
	private static List<Parada> paradas = new ArrayList<Parada>();
	static List<Transbordo> cambios = new ArrayList<Transbordo>();
	static List<String> linea1, linea2, linea3, linea5, linea67, linea12;
	/**
	 * Set by compTransbordo and read by calculaTransbordo, so for one trip the two must run in
	 * that order.
	 */
	private static int[] linOr, linDes;
	private static String hora = ""; //< Hora de salida de la linea 12 calculada para la Est. AVE
	private static List<String> horasLin12; //< horas disponibles de la linea 12
	
	/**
	 * Returns true only when a stop with this name exists and did not yet list line l; it then
	 * adds l. False means nothing was added.
	 */
	public static boolean esta(String s, int l) {
		for (int n = 0; n < paradas.size(); n++)
			if (paradas.get(n).getNombre().equals(s)) {
				if (!paradas.get(n).getLinea().contains(l + "")) {
					paradas.get(n).addLinea(l);
					return true;
				}
			}
		return false;
	}

	/**
	 * Lines are processed in the order 1, 2, 5, 67, 12, 3, which fixes the order of numbers in
	 * each stop's comma list.
	 */
	public static void carga() {
		int n;
		Parada ap;
		for (n = 0; n < linea1.size(); n++) {
			if (!esta(linea1.get(n), 1)) {
				ap = new Parada(1, linea1.get(n));
				paradas.add(ap);
			}
		}
		for (n = 0; n < linea2.size(); n++) {
			if (!esta(linea2.get(n), 2)) {
				ap = new Parada(2, linea2.get(n));
				paradas.add(ap);
			}
		}
		for (n = 0; n < linea5.size(); n++) {
			if (!esta(linea5.get(n), 5)) {
				ap = new Parada(5, linea5.get(n));
				paradas.add(ap);
			}
		}
		for (n = 0; n < linea67.size(); n++) {
			if (!esta(linea67.get(n), 67)) {
				ap = new Parada(67, linea67.get(n));
				paradas.add(ap);
			}
		}
		for (n = 0; n < linea12.size(); n++) {
			if (!esta(linea12.get(n), 12)) {
				ap = new Parada(12, linea12.get(n));
				paradas.add(ap);
			}
		}
		for (n = 0; n < linea3.size(); n++) {
			if (!esta(linea3.get(n), 3)) {
				ap = new Parada(3, linea3.get(n));
				paradas.add(ap);
			}
		}
	}

	/**
	 * Returns the lines of the first stop named par, in list order: "1,5,67" gives {1, 5, 67}. An
	 * unknown name gives {0}, which matches no line.
	 */
	public static int[] buscaParadas(String par) {
		int[] temp = new int[1];
		for (int n = 0; n < paradas.size(); n++)
			if (paradas.get(n).getNombre().equals(par)) {
				if (!paradas.get(n).getLinea().contains(",")) {
					temp = new int[1];
					temp[0] = Integer.parseInt(paradas.get(n).getLinea());
				} else {
					String aux = paradas.get(n).getLinea();
					temp = new int[aux.split(",").length];
					for (int i = aux.split(",").length; i > 0; i--) {
						temp[i - 1] = Integer.parseInt(aux.split(",")[i - 1]);
					}
				}
				break;
			}
		return temp;
	}

	/**
	 * Indica si los datos del usuario requieren un transbordo para los datos
	 * introducidos
	 * 
	 * @param origen
	 * @param destino
	 * @return true si necesitan transbordo o false si no hace falta
	 * Comentario; calculo de las lineas por las que puede pasar el autobus
	 */
	public static boolean compTransbordo(String origen, String destino) {
		int n, o, d;
		boolean t = false;
		Parada aux = new Parada(origen);
		int[] lineasB = { 1, 2, 3, 5, 67, 12 };
		int[] lineasA = { 1, 2, 3, 5, 67, 12 };
		linOr = buscaParadas(origen);
		linDes = buscaParadas(destino);
		// Lines serving the origin are zeroed in lineasA and those serving the destination in
		// lineasB; an index zero in both is a shared line. Origin {1, 5} and destination {5, 67}
		// share only 5, so aux's line becomes "5".
		for (o = 0; o < linOr.length; o++)
			for (n = 0; n < 6; n++)
				if (lineasA[n] == linOr[o])
					lineasA[n] = 0;
		for (d = 0; d < linDes.length; d++) {
			for (n = 0; n < 6; n++)
				if (lineasB[n] == linDes[d]) {
					lineasB[n] = 0;
					if (lineasA[n] == lineasB[n]) {
						aux.addLinea(linDes[d]);
						t = true;
					}
				}
		}
		// No shared line means a transfer is needed.
		if (t == false) {
			return true;
		}
		// Si no se requiere transbordo:
		// generar un recorrido nuevo para la lista de viajes
		else {
			// All shared lines go into the stops' line lists, but the direction is worked out on
			// the first one only.
			Viajes.agrega(new Recorrido(new Parada(aux.getLinea(), origen),
					new Parada(aux.getLinea(), destino), null, dirRuta(origen,
							destino, Integer.parseInt(aux.getLinea().split(",")[0]), ""), 
							hora));
		}
		return false;
	}

	/**
	 * Returns the first entry in cambios whose line pair matches, trying origin lines, then
	 * destination lines, in order. Without a match it returns an empty Transbordo, whose parada is
	 * null.
	 */
	public static Transbordo calculaTransbordo() {
		Transbordo t;
		for (int o = 0; o < linOr.length; o++) {
			for (int d = 0; d < linDes.length; d++) {
				for (int f = 0; f < cambios.size(); f++) {
					t = cambios.get(f);
					if (linOr[o] == t.lineaOrigen && linDes[d] == t.lineaDestino)
						return t;
				}
			}
		}
		return new Transbordo();
	}

	public static void leeTrans() {
		int n;
		// Each entry is "lineA,lineB,stop", and stop names must equal the resource names exactly.
		// Order matters because calculaTransbordo takes the first matching pair.
		String[] datos = new String[] { "5,1,Pte. Trinidad",
				"5,1,Plaza de la Constitucion", "5,1,Sindicatos",
				"5,1,Plaza Hispanidad", "5,1,Villa Luz", "5,1,Pol. Industrial",
				"5,1,El Mirador", "5,1,Pol. Industrial", "5,1,Villa Luz",
				"5,1,Colon 1", "5,1,Colon 2", "5,1,Colon 3", "5,1,Pte. Trinidad",
				"67,1,Pte. Trinidad", "67,1,Plaza de la Constitucion",
				"67,1,Sindicatos", "67,1,Plaza Hispanidad",
				"67,1,Hurtado de Mendoza", "67,1,Est. Autobuses",
				"67,1,San Fernando", "67,1,San Jose", "67,1,Villa Luz",
				"12,1,Est. Autobuses", "67,12,Est. Autobuses", "67,12,San Jose",
				"67,12,Villa Luz", "12,1,San Jose", "12,1,Villa Luz",
				"67,1,Pol. Industrial", "67,1,El Mirador",
				"67,1,Pol. Industrial", "67,1,Villa Luz", "67,1,San Jose",
				"67,1,San Fernando", "67,1,Est. Autobuses", "67,1,Cervantes",
				"67,1,Colon 1", "67,1,Colon 2", "67,1,Colon 3",
				"67,1,Pte. Trinidad", "67,5,Universidad", "67,5,Alcampo",
				"67,5,Hospital Policlinico", "67,5,Hospital Virgen de la Luz",
				"67,5,Av. Los Alfares", "67,5,Ollerias", "67,5,San Anton",
				"67,5,Pte. Trinidad", "67,5,Plaza de la Constitucion",
				"67,5,Sindicatos", "67,5,Plaza Hispanidad", "67,5,Villa Luz",
				"67,5,Pol. Industrial", "67,5,El Mirador", "67,5,Pol. Industrial",
				"67,5,Villa Luz", "67,5,Colon 1", "67,5,Colon 2", "67,5,Colon 3",
				"67,5,San Anton", "67,5,Ollerias", "67,5,Av. Los Alfares",
				"67,5,Hospital Virgen de la Luz", "67,5,Alcampo", "67,5,Universidad",
				"67,3,San Anton", "67,3,Ollerias", "67,3,Av. Los Alfares",
				"67,3,Hospital Virgen de la Luz", "67,3,Alcampo", "67,3,Universidad",
				"3,5,San Anton", "3,5,Ollerias", "3,5,Av. Los Alfares",
				"3,5,Hospital Virgen de la Luz", "3,5,Alcampo",
				"3,5,Universidad" };
		for (n = 0; n < datos.length; n++) {
			String aux = datos[n];
			// Each row is stored in both directions: "5,1,Pte. Trinidad" yields 5 to 1 and 1 to 5
			// at that stop.
			cambios.add(new Transbordo(Integer.parseInt(aux.split(",")[0]),
					Integer.parseInt(aux.split(",")[1]), aux.split(",")[2]));
			cambios.add(new Transbordo(Integer.parseInt(aux.split(",")[1]),
					Integer.parseInt(aux.split(",")[0]), aux.split(",")[2]));
		}
	}

	/**
	 * Método que calcula la direccion tomada por el autobus acorde a las
	 * paradas que va a realizar
	 * 
	 * @param linea
	 *            A la que pertencen las paradas dadas
	 * @param paradaO
	 *            Origen
	 * @param paradaD
	 *            Destino
	 * @return Última parada hasta la que llegará el autobús
	 */
	public static String calcDireccion(List<String> linea, String paradaO,
			String paradaD) {
		// 1110 marks a stop not found; such an index counts as lying in the second half of the
		// list.
		int o = 1110, d = 1110;
		for (int n = 0; n < linea.size(); n++) {
			String parada = linea.get(n);
			if (parada.equals(paradaO))
				o = n;
			if (parada.equals(paradaD))
				d = n;
			if (o != 1110 && d != 1110)
				break;
		}
		// The list is split at size / 2 with integer division, so 21 stops gives 10. With 20
		// stops, o=3, d=8 gives "El Mirador"; o=12, d=15 gives the last stop.
		if (d <= linea.size() / 2 && o < linea.size() / 2 && o < d) {
			return "El Mirador";
		} else if (d <= linea.size() / 2 && o < linea.size() / 2 && o >= d) {
			return linea.get(linea.size() - 1);
		} else if (d > linea.size() / 2 && o >= linea.size() / 2 && o < d) {
			return linea.get(linea.size() - 1);
		} else if (d > linea.size() / 2 && o < linea.size() / 2) {
			return linea.get(linea.size() - 1);
		} else if (o >= d) {
			return "El Mirador";
		} else if (o < d) {
			return linea.get(linea.size() - 1);
		}
		return "";
	}

	/**
	 * Obtiene la dirección de las rutas calculadas acorde a la linea que se
	 * usa.
	 * 
	 * @param paradaO
	 *            Origen
	 * @param paradaD
	 *            Destino
	 * @param lin
	 *            Linea
	 * @param parada
	 *            Parada intermedia
	 * @return Dirección de la ruta que se calcula
	 */
	public static String dirRuta(String paradaO, String paradaD, int lin,
			String parada) {
		// With an empty parada the direction is toward paradaD; otherwise it is toward the
		// intermediate stop. Unknown lines give "".
		if (lin != 0 && parada.equals("")) {
			if (lin == 1) {
				return calcDireccion(linea1, paradaO, paradaD);
			} else if (lin == 2) {
				return calcDireccion(linea2, paradaO, paradaD);
			} else if (lin == 12) {
				return calcDireccion(linea12, paradaO, paradaD);
			} else if (lin == 3) {
				return calcDireccion(linea3, paradaO, paradaD);
			} else if (lin == 5) {
				return calcDireccion(linea5, paradaO, paradaD);
			} else if (lin == 67) {
				return calcDireccion(linea67, paradaO, paradaD);
			}
		} else {
			if (lin == 1) {
				return calcDireccion(linea1, paradaO, parada);
			} else if (lin == 2) {
				return calcDireccion(linea2, paradaO, parada);
			} else if (lin == 12) {
				return calcDireccion(linea12, paradaO, parada);
			} else if (lin == 3) {
				return calcDireccion(linea3, paradaO, parada);
			} else if (lin == 5) {
				return calcDireccion(linea5, paradaO, parada);
			} else if (lin == 67) {
				return calcDireccion(linea67, paradaO, parada);
			}
		}
		return "";
	}

	/**
	 * Same shared-line test as compTransbordo, and linOr and linDes are left untouched. The leg's
	 * direction is worked out on the first shared line, so the two stops must share one, as a
	 * transfer stop does with the stops of its two lines.
	 */
	public static void lineasOrigenToTransbordo(String origen, String cambio) {
		int n, o, d;
		Parada aux = new Parada(origen);
		int[] lineasB = { 1, 2, 3, 5, 67, 12 };
		int[] lineasA = { 1, 2, 3, 5, 67, 12 };
		int[] linO = buscaParadas(origen);
		int[] linD = buscaParadas(cambio);
		for (o = 0; o < linO.length; o++)
			for (n = 0; n < 6; n++)
				if (lineasA[n] == linO[o])
					lineasA[n] = 0;
		for (d = 0; d < linD.length; d++)
			for (n = 0; n < 6; n++)
				if (lineasB[n] == linD[d]) {
					lineasB[n] = 0;
					if (lineasA[n] == lineasB[n]) {
						aux.addLinea(linD[d]);
					}
				}
		// Uses the four-argument constructor, so this leg has no hora.
		Viajes.agrega(new Recorrido(new Parada(aux.getLinea(), origen),
				new Parada(aux.getLinea(), cambio), null,
				dirRuta(origen, cambio, Integer.parseInt(aux.getLinea().split(",")[0]), "")));
	}
	
	/**
	 * Carga las horas conocidas para la ruta de ave - cuenca
	 */
	public static void carga_horarios() {
		// Entries are "H:MM--H:MM" pairs in ascending order; sigSalida relies on that order. Each
		// call replaces the list.
		horasLin12 = new ArrayList<String>();
		horasLin12.add("7:20--8:05");
		horasLin12.add("8:20--8:35");
		horasLin12.add("8:50--9:05");
		horasLin12.add("9:20--9:40");
		horasLin12.add("9:55--10:15");
		horasLin12.add("10:40--11:25");
		horasLin12.add("12:05--12:55");
		horasLin12.add("14:05--14:40");
		horasLin12.add("15:05--15:35");
		horasLin12.add("15:50--16:35");
		horasLin12.add("17:20--18:25");
		horasLin12.add("18:50--19:40");
		horasLin12.add("19:50--20:25");
		horasLin12.add("21:25--22:15");
	}
	
	/**
	 * Obtiene la siguiente salida en función de la hora actual
	 * @param b true si el destino es la Est. AVE / false si es el origen
	 * @return Hora de salida
	 */
	public static String sigSalida(boolean b){
		String[] horas = new String[2];
		Date fecha = new Date();
		int h = fecha.getHours(); //< Hora actual
		int m = fecha.getMinutes(); //< Minutos actual
		for (int i=0; i < horasLin12.size(); i++){
			horas[0] = horasLin12.get(i).split("--")[0];
			horas[1] = horasLin12.get(i).split("--")[1];
			// true reads the first time of each pair, false the second.
			if (b){ //< Destino en AVE
				int hv = Integer.parseInt(horas[0].split(":")[0]); //< Hora de las horas disponibles
				int mv = Integer.parseInt(horas[0].split(":")[1]); //< Minutos de las horas disponibles
				// Times compare as h*100+m: 9:05 is 905, so at 9:10 (910) the next departure is
				// "9:20". The current time is the device's local time.
				if ((hv*100)+mv >= (h*100)+m){
					return horas[0]; //< Hora a retornar
				}
			}
			else { //< Origen en AVE
				int hv = Integer.parseInt(horas[1].split(":")[0]); //< Hora de las horas disponibles
				int mv = Integer.parseInt(horas[1].split(":")[1]); //< Minutos de las horas disponibles
				if ((hv*100)+mv >= (h*100)+m){
					return horas[1];
				}
			}
		}
		// Returned after the last departure of the day.
		return "No hay";
	}
	
	/**
	 * Order matters: carga needs the linea lists, and sigSalida needs carga_horarios.
	 */
	public static void inicializa() {
		leeTrans();
		carga();
		carga_horarios();
	}

	public static void calculaRutas(String origen, String destino) {
		inicializa();
		Transbordo t;
		
		// hora is only set when one end is "Est. AVE"; otherwise it stays "". If both ends are
		// "Est. AVE", the return time wins.
		hora = "";
		if (destino.equals("Est. AVE")){
			hora = sigSalida(true); //< Ida
		}
		if (origen.equals("Est. AVE")){
			hora = sigSalida(false); //< Vuelta
		}
		
		// compTransbordo must run first: it sets linOr and linDes, and it adds the direct trip
		// itself when no transfer is needed.
		if (compTransbordo(origen, destino) == true) {
			t = calculaTransbordo();
			// No transfer links the two stops' lines: no trip is added.
			if (t.parada == null)
				return;
			Recorrido trayecto = new Recorrido(new Parada(t.lineaOrigen, origen),
					new Parada(t.lineaDestino, destino), t, dirRuta(origen,
							destino, t.lineaOrigen, t.parada), hora);
			// A transfer adds three entries to Viajes: the whole trip, then origin to transfer
			// stop, then transfer stop to destination.
			Viajes.agrega(trayecto);
			lineasOrigenToTransbordo(origen, t.parada);
			lineasOrigenToTransbordo(t.parada, destino);
		}

	}

}
