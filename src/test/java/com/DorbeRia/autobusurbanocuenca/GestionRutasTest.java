/*
 * Checks the GestionRutas rules for stop lookup, transfers, directions and next departures, run
 * under Robolectric. Before each test Main is set up, the shared static Viajes.lista is emptied
 * and GestionRutas.inicializa loads the lines again, so no trips carry over between tests. ponHora
 * shifts the default time zone to fake the clock for sigSalida, and horaReal restores the real
 * zone after every test.
 */
package com.DorbeRia.autobusurbanocuenca;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules that the trips rest on, on the lines that Main loads. */
@RunWith(RobolectricTestRunner.class)
public class GestionRutasTest {

	/** Sets the default time zone so that the clock reads h:m, half a minute in. */
	static void ponHora(int h, int m) {
		long dia = 24 * 3600000L;
		// Offset from the current UTC time of day to h:m:30, kept within one day either way. At
		// 8:00:00 UTC, ponHora(9, 10) gives 33030000 - 28800000 = 4230000 ms. When the target is
		// earlier than now, Java's % keeps the result negative, which is still a valid offset.
		long desfase = ((h * 60 + m) * 60000L + 30000 - new Date().getTime() % dia) % dia;
		TimeZone.setDefault(new SimpleTimeZone((int) desfase, "prueba"));
	}

	@Before
	public void cargaLineas() {
		Robolectric.buildActivity(Main.class).setup();
		// Viajes.lista is static, so trips from an earlier test would otherwise still be counted.
		Viajes.lista.clear();
		GestionRutas.inicializa();
	}

	@After
	public void horaReal() {
		// With a null zone, TimeZone falls back to the zone the JVM started with.
		TimeZone.setDefault(null);
	}

	@Test
	public void lineasDeCadaParada() {
		// Lines that pass a stop twice list it once, and loading again changes nothing.
		GestionRutas.inicializa();
		assertArrayEquals(new int[] { 1, 5, 67, 12 }, GestionRutas.buscaParadas("Villa Luz"));
		// A stop that no line serves still yields one entry, 0.
		assertArrayEquals(new int[] { 0 }, GestionRutas.buscaParadas("Cuenca"));
		assertFalse(GestionRutas.compTransbordo("Hurtado de Mendoza", "Est. Autobuses"));
		assertEquals("1,2,67", Viajes.sacaRecorridoEn(0).getOrigen().getLinea());
		assertTrue(GestionRutas.compTransbordo("Universidad", "Est. AVE"));
		assertEquals(1, Viajes.getTalla());
	}

	@Test
	public void transbordoDesdeVariasLineas() {
		GestionRutas.calculaRutas("Pol. Industrial", "Est. AVE");
		Transbordo t = Viajes.sacaRecorridoEn(0).getTransbordo();
		assertEquals(1, t.lineaOrigen);
		assertEquals(12, t.lineaDestino);
		assertEquals("Est. Autobuses", t.parada);
		// The direction is toward the transfer stop.
		assertEquals("Pte. Trinidad", Viajes.sacaRecorridoEn(0).getDir());
		assertEquals("1,67", Viajes.sacaRecorridoEn(1).getOrigen().getLinea());
		assertEquals("12", Viajes.sacaRecorridoEn(2).getOrigen().getLinea());
	}

	@Test
	public void direccion() {
		assertEquals("El Mirador", GestionRutas.calcDireccion(GestionRutas.linea1, "Pte. Trinidad", "Sindicatos"));
		assertEquals("Pte. Trinidad", GestionRutas.calcDireccion(GestionRutas.linea1, "Sindicatos", "Pte. Trinidad"));
		assertEquals("Pte. Trinidad", GestionRutas.calcDireccion(GestionRutas.linea1, "Cervantes", "Colon 1"));
		assertEquals("Pte. Trinidad", GestionRutas.calcDireccion(GestionRutas.linea1, "Sindicatos", "Cervantes"));
		assertEquals("El Mirador", GestionRutas.calcDireccion(GestionRutas.linea1, "Cervantes", "San Jose"));
		assertEquals("", GestionRutas.dirRuta("Sindicatos", "Cervantes", 4, ""));
	}

	@Test
	public void siguienteSalida() {
		ponHora(9, 10);
		assertEquals("9:20", GestionRutas.sigSalida(true));
		assertEquals("9:40", GestionRutas.sigSalida(false));
		ponHora(9, 20);
		// At 9:20:30 the 9:20 bus still counts, so a departure in the current minute is returned.
		assertEquals("9:20", GestionRutas.sigSalida(true));
		ponHora(21, 30);
		assertEquals("No hay", GestionRutas.sigSalida(true));
		assertEquals("22:15", GestionRutas.sigSalida(false));
	}
}
