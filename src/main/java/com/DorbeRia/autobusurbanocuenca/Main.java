/*
 * Main screen: the user picks an origin and a destination stop from two spinners that share one
 * stop list, under a banner ad. onCreate wires the views, then cargaLineas copies each line's
 * ordered stop array from resources into GestionRutas' static lists, which route calculation
 * reads. The spinner listeners keep the chosen names in or and dest. clickCalcular empties
 * Viajes.lista, lets GestionRutas add the trips for that pair, and opens the Ruta screen.
 */
package com.DorbeRia.autobusurbanocuenca;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Arrays;

public class Main extends Activity {

	AdView adView;
	ArrayAdapter<CharSequence> paradas;
	Spinner origen, destino;
	/**
	 * Set only by the spinner listeners and passed unchanged to GestionRutas.calculaRutas; each is
	 * null until its spinner reports a selection.
	 */
	String or, dest;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.activity_main);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		adView.setBackgroundColor(Color.MAGENTA);

		/* Entrada de datos */
		TextView etiqOr = (TextView) findViewById(R.id.etiqOr);
		etiqOr.setTextColor(Color.rgb(255, 216, 0));
		etiqOr.setTextSize(18f);

		TextView etiqDest = (TextView) findViewById(R.id.etiqDest);
		etiqDest.setTextSize(18f);
		etiqDest.setTextColor(Color.rgb(255, 216, 0));

		cargaParadas();
		// This must run before any click, because GestionRutas.carga and calcDireccion iterate
		// these lists, which are null until assigned here.
		cargaLineas();
	}

	@Override
	protected void onDestroy() {
		// Releases the banner along with the screen.
		adView.destroy();
		super.onDestroy();
	}

	public void cargaLineas() {
		Resources res = getResources();
		// Each list keeps the resource order, and calcDireccion uses a stop's position in it to
		// choose the bus direction.
		GestionRutas.linea1 = Arrays.asList(res.getStringArray(R.array.linea1));
		GestionRutas.linea12 = Arrays.asList(res.getStringArray(R.array.linea12));
		GestionRutas.linea3 = Arrays.asList(res.getStringArray(R.array.linea3));
		GestionRutas.linea2 = Arrays.asList(res.getStringArray(R.array.linea2));
		GestionRutas.linea5 = Arrays.asList(res.getStringArray(R.array.linea5));
		GestionRutas.linea67 = Arrays.asList(res.getStringArray(R.array.linea67));
	}

	public void cargaParadas() {
		origen = (Spinner) findViewById(R.id.origen);
		destino = (Spinner) findViewById(R.id.destino);
		paradas = ArrayAdapter.createFromResource(this, R.array.paradas,
				android.R.layout.simple_spinner_item);
		paradas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		origen.setAdapter(paradas);
		// Both spinners share one adapter, so they offer the same stops. These names must match
		// the line arrays exactly, since GestionRutas compares them with equals.
		destino.setAdapter(paradas);
		AdapterView.OnItemSelectedListener osLis = new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				or = (String) origen.getItemAtPosition(pos);
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		};
		origen.setOnItemSelectedListener(osLis);

		AdapterView.OnItemSelectedListener dLis = new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				dest = (String) destino.getItemAtPosition(pos);
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		};
		destino.setOnItemSelectedListener(dLis);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/** Se encarga de ejecutar el cálculo de la ruta y mostrar resultados */
	public void clickCalcular(View view) {
		// Cleared first so the results screen shows only the trips added for this pair.
		Viajes.lista.clear();
		GestionRutas.calculaRutas(or, dest);
		Toast.makeText(this, "Calculando ruta...", Toast.LENGTH_LONG).show();
		// Started after calculaRutas returns, so Ruta sees the filled list. If no transfer links
		// the two stops, the list stays empty.
		Intent resRuta = new Intent(this, Ruta.class);
		startActivity(resRuta);
	}
}
