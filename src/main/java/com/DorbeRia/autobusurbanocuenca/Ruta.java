/*
 * Shows one planned bus trip, read from the shared step list in Viajes, as text in the labels of
 * the ruta layout: origin and destination names, the bus lines for each leg, any transfer stop,
 * the current date and a departure time. onCreate binds every label before calling inicializa,
 * which writes to them. Step 0 supplies names, direction, hour and the transfer; when a transfer
 * exists, steps 1 and 2 supply the lines of the two legs.
 */
package com.DorbeRia.autobusurbanocuenca;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Date;

public class Ruta extends Activity {
	
	TextView lblOr,lblDes,lblLinOr,lblLinDes,lblTrans,lblFecha,lblHora;
	Recorrido vj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//inicializa actividad
        setContentView(R.layout.ruta);// establece vista
        
        
        
        lblOr=(TextView)findViewById(R.id.lblOr);//enlaza texview
        lblDes=(TextView)findViewById(R.id.lblDest);
        lblLinOr=(TextView)findViewById(R.id.lblLinOr);
        lblLinDes=(TextView)findViewById(R.id.lblLinDest);
        lblTrans=(TextView)findViewById(R.id.lblTrans);
        lblFecha=(TextView)findViewById(R.id.lblFecha);
        lblHora=(TextView)findViewById(R.id.lblHora);
       
        
        
        // Must run after the labels are bound, since inicializa writes to all of them.
        inicializa();//muestra recorrido
    }
	
	public void inicializa()//muestra recorrido
	{
		String cad;//almacena lineas en los que coge bus
		
		// Date.toString prints in the device's default time zone.
		Date fecha=new Date();//pone fecha actual
        lblFecha.setText("\n\n  "+ fecha.toString());//establece fecha
        lblFecha.setTextColor(Color.rgb(250, 0, 0));//establece color
        
		lblOr.setTextColor(Color.rgb(250, 120, 0));
		lblTrans.setTextSize(20);
		
		lblOr.setText("  Desde: "+Viajes.sacaRecorridoEn(0).getOrigen().getNombre());//establece origen
    	lblDes.setTextColor(Color.rgb(250, 120, 0));
    	
    	lblDes.setText("  Hasta: "+Viajes.sacaRecorridoEn(0).getDestino().getNombre());//establece destino
    	
    	// With a transfer the list must hold at least three steps (indexes 0 to 2); without one,
    	// only step 0 is read.
    	if (Viajes.sacaRecorridoEn(0).getTransbordo()!=null)//si hay transbordo
    	{
	    	lblLinOr.setTextColor(Color.rgb(255,170, 0));
	        cad=Viajes.sacaRecorridoEn(1).getOrigen().getLinea();//coje linea del origen
	        // A line string such as "1,2" becomes "  Linea: (1) (2) "; the c==0 branch replaces
	        // the raw string with the label before appending each line.
	        String []lineas=cad.split(",");//separa el origen
	        for (int c=0;c<lineas.length;c++)//recorre origen
			{
				if (c==0)
					cad="  Linea: ";
				cad+="("+lineas[c]+") ";
			}
			lblLinOr.setText(cad+ "  Bus destino: "+Viajes.sacaRecorridoEn(0).getDir());//muestra origen y destino
			lblLinDes.setTextColor(Color.rgb(255, 170, 0));
	        
	        // The second leg's lines come from the origin of step 2.
	        cad=Viajes.sacaRecorridoEn(2).getOrigen().getLinea();
	        lineas=cad.split(",");
	        for (int c=0;c<lineas.length;c++)
				{
					if (c==0)
						cad="  Linea: ";
					cad+="("+lineas[c]+") ";
					
				}
			lblLinDes.setText(cad);
			lblTrans.setTextColor(Color.rgb(0, 255, 0));
			lblTrans.setTextColor(Color.rgb(255, 255, 255));
			lblTrans.setText("\n  Transbordo: "+Viajes.sacaRecorridoEn(0).getTransbordo().parada);//muestra parada intermedia
    	}
    	else
    	{
    		lblLinOr.setTextColor(Color.rgb(255, 170, 0));
	        cad=Viajes.sacaRecorridoEn(0).getOrigen().getLinea();//cojo linea de origen
	        String []lineas=cad.split(",");//separo la linea
	        for (int c=0;c<lineas.length;c++)
			{
				if (c==0)
					cad="  Linea: ";
				cad+="("+lineas[c]+") ";
			}
			// Only the first leg gets the bus direction appended.
			lblLinOr.setText(cad+ "  Bus destino: "+Viajes.sacaRecorridoEn(0).getDir());//mustra el destino del autobus
			
			lblLinDes.setTextColor(Color.rgb(255, 170, 0));
	        // Without a transfer the destination label repeats the origin lines, since cad still
	        // holds them.
	        lblLinDes.setText(cad);
    	}
    	
    	lblHora.setTextColor(Color.rgb(255, 255, 255));
    	lblHora.setTypeface(Typeface.MONOSPACE);
    	lblHora.setTextSize(12);
			
			// Both checks run; if neither name matches, the label keeps the layout's text, and if
			// both match, the origin wording wins.
			if (Viajes.sacaRecorridoEn(0).getDestino().getNombre().equals("Est. AVE"))
	    		lblHora.setText("\n  Salida Est.Autobuses: "+Viajes.sacaRecorridoEn(0).getHora());//mustra prime salida
			if (Viajes.sacaRecorridoEn(0).getOrigen().getNombre().equals("Est. AVE"))
	    		lblHora.setText("\n  Salida Est.AVE: "+Viajes.sacaRecorridoEn(0).getHora());
		
	}

}
