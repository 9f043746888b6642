/*
 * Runs the user's path through the app. Lanzador's helpers pick the two stops in Main's spinners,
 * click Calcular and open Ruta with the intent Main started, and the tests then read Ruta's
 * labels. Main is built anew before each test, but Viajes keeps its static trip list across
 * searches. The time-zone change made by ponHora is undone after each test.
 */
package com.DorbeRia.autobusurbanocuenca;

import static com.DorbeRia.autobusurbanocuenca.GestionRutasTest.ponHora;
import static com.DorbeRia.autobusurbanocuenca.Lanzador.calcula;
import static com.DorbeRia.autobusurbanocuenca.Lanzador.elige;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The jobs, through Main and Ruta as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private Main main;

	@Before
	public void abre() {
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	@After
	public void horaReal() {
		TimeZone.setDefault(null);
	}

	/**
	 * Each call starts a new Ruta from the same Main, so a second call sees whatever the first
	 * left in Viajes.
	 */
	private Ruta busca(String origen, String destino) {
		elige(main.origen, origen);
		elige(main.destino, destino);
		return calcula(main);
	}

	/**
	 * Returns the raw label text, keeping the leading spaces and newlines that the assertions
	 * compare.
	 */
	private static String texto(Ruta ruta, int id) {
		return ((TextView) ruta.findViewById(id)).getText().toString();
	}

	@Test
	public void abreElFormulario() {
		RelativeLayout layout = (RelativeLayout) main.findViewById(R.id.activity_main);
		assertEquals(R.drawable.fondo, shadowOf(layout.getBackground()).getCreatedFromResId());
		TextView etiqOr = (TextView) main.findViewById(R.id.etiqOr);
		assertEquals(Color.rgb(255, 216, 0), etiqOr.getCurrentTextColor());
		assertEquals(Color.rgb(255, 216, 0), ((TextView) main.findViewById(R.id.etiqDest)).getCurrentTextColor());
		// Both spinners list the stops of R.array.paradas, in the same order.
		String[] paradas = main.getResources().getStringArray(R.array.paradas);
		for (Spinner spinner : new Spinner[] { main.origen, main.destino }) {
			assertEquals(paradas.length, spinner.getCount());
			for (int n = 0; n < paradas.length; n++)
				assertEquals(paradas[n], spinner.getItemAtPosition(n));
		}
		assertEquals("Calcular", ((TextView) main.findViewById(R.id.btnCalcular)).getText().toString());
		// The banner is the layout's last child, yet the labels sit at or below its bottom edge,
		// so it is placed at the top.
		View banner = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertTrue(etiqOr.getTop() >= banner.getBottom());
		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
	}

	@Test
	public void viajeDirecto() throws Exception {
		Ruta ruta = busca("Pte. Trinidad", "Sindicatos");
		assertEquals("Calculando ruta...", ShadowToast.getTextOfLatestToast());
		assertEquals("  Desde: Pte. Trinidad", texto(ruta, R.id.lblOr));
		assertEquals("  Hasta: Sindicatos", texto(ruta, R.id.lblDest));
		assertEquals("  Linea: (1) (5) (67)   Bus destino: El Mirador", texto(ruta, R.id.lblLinOr));
		// lblFecha holds a Date in Date.toString form, so it is parsed with that US pattern and
		// must lie within a minute of now.
		Date fecha = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(texto(ruta, R.id.lblFecha).trim());
		assertTrue(Math.abs(new Date().getTime() - fecha.getTime()) < 60000);
	}

	@Test
	public void viajeConTransbordo() {
		Ruta ruta = busca("Universidad", "Est. AVE");
		assertEquals("  Linea: (67)   Bus destino: El Mirador", texto(ruta, R.id.lblLinOr));
		assertEquals("  Linea: (12) ", texto(ruta, R.id.lblLinDest));
		assertEquals("\n  Transbordo: Est. Autobuses", texto(ruta, R.id.lblTrans));
		// The second leg runs on line 12, toward Est. AVE.
		assertEquals("Est. AVE", Viajes.sacaRecorridoEn(2).getDir());
		// No transfer links an unknown stop's lines, so no trip is added.
		Viajes.lista.clear();
		// Cuenca is served by no line, so calculaRutas adds nothing.
		GestionRutas.calculaRutas("Cuenca", "Est. AVE");
		assertEquals(0, Viajes.getTalla());
	}

	@Test
	public void salidasDeLaLinea12() {
		ponHora(9, 10);
		// From Villa Luz the bus leaves Est.Autobuses. At 9:10:30 the next departure there is
		// 9:20, the same value GestionRutas.sigSalida(true) gives.
		assertEquals("\n  Salida Est.Autobuses: 9:20", texto(busca("Villa Luz", "Est. AVE"), R.id.lblHora));
		ponHora(23, 0);
		// By 23:00 no departure from Est.AVE is left, so the label shows No hay.
		assertEquals("\n  Salida Est.AVE: No hay", texto(busca("Est. AVE", "Villa Luz"), R.id.lblHora));
	}

	@Test
	public void buscaDeNuevo() {
		busca("Universidad", "Est. AVE");
		Ruta ruta = busca("Pte. Trinidad", "Sindicatos");
		assertEquals("  Desde: Pte. Trinidad", texto(ruta, R.id.lblOr));
		// The transfer and departure labels from the earlier Universidad search are blank again,
		// and Viajes holds only the new direct trip.
		assertEquals("", texto(ruta, R.id.lblTrans));
		assertEquals("", texto(ruta, R.id.lblHora));
		assertEquals(1, Viajes.getTalla());
		assertEquals("", Viajes.sacaRecorridoEn(0).getHora());
	}
}
