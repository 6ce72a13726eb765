package com.dalnerel.basicandroidunity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.unity3d.player.UnityPlayer;

// Clase que nos contiene distintas funciones básicas para utilizar en nuestro proyecto.
public class BasicAndroidUnity 
{	
	private Activity ctx;							//Almacena la Actividad recibida desde el plugin.
	private ProgressDialog progress;				//Es el Dialogo de Carga.
	
	//Constructor Basicola al cual se le pasa la Actividad para poder trabajar con ella.
	public BasicAndroidUnity(Activity con) 
	{
		ctx = con;
	}
	
	//Muestra una alerta con dos botones.
	public void showAlertDialogWithTwoButtons(final String message)
	{

		ctx.runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	String [] splitted = message.split("_");
		    	if (splitted.length < 6) return;			//Sin las seis partes no hay Diálogo.
		    	String title = splitted[0];					//Captura el Título para mostrarlo.
		    	String msg = splitted[1];					//Captura el Mensaje para mostrarlo.
		    	String positiveMsg = splitted[2];			//Captura el Mensaje del Botón Aceptar para mostrarlo.
		    	String negativeMsg = splitted[3];			//Captura el Mensaje del Botón Cancelar para mostrarlo.
		    	final String positiveCallBack = splitted[4];	//Captura el CallBack del Botón Aceptar.
		    	final String negativeCallBack = splitted[5];	//Captura el CallBack del Botón Cancelar.
		    	
		    	//Crea el objeto AlertDialog.
			    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
	 
			   	alertDialogBuilder.setTitle(title);			//Setea el Título.
			    alertDialogBuilder.setMessage(msg).setCancelable(false).setPositiveButton(positiveMsg,new DialogInterface.OnClickListener() //El Mensaje no se puede cancelar, solo se responde con los Botones.
			    {
			    	@Override
			    	public void onClick(DialogInterface dialog,int id) 
			    	{
			    		UnityPlayer.UnitySendMessage("AndroidCallbacks", positiveCallBack, positiveMsg);	//Envía la respuesta al GameObject AndroidCallbacks con el Método indicado.
			    	}
			    }).setNegativeButton(negativeMsg,new DialogInterface.OnClickListener() //Crea el Botón y su Propiedad.
			    {
			    	@Override
			    	public void onClick(DialogInterface dialog,int id) 
			    	{
			    		dialog.cancel(); 
			    		UnityPlayer.UnitySendMessage("AndroidCallbacks", negativeCallBack, negativeMsg);	//Envía la respuesta al GameObject AndroidCallbacks con el Método indicado.
			    	}
			    });
			    AlertDialog alertDialog = alertDialogBuilder.create();	//Crea el objeto AlertDialog.
	 
			    alertDialog.show();										//Muestra en Pantalla el Mensaje.
		    }
		});

		
	}
	
	//Muestra una alerta con un botón.
	public void showAlertDialogWithOneButton(final String message)
	{	
		ctx.runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	String [] splitted = message.split("_");
		    	if (splitted.length < 4) return;			//Sin las cuatro partes no hay Diálogo.
		    	String title = splitted[0];					//Captura el Título para mostrarlo.
		    	String msg = splitted[1];					//Captura el Mensaje para mostrarlo.
		    	String neutralMsg = splitted[2];			//Captura el Mensaje del Botón para mostrarlo.
		    	final String neutralCallBack = splitted[3];//Captura el CallBack del Botón.
		    	
		    	//Crea el objeto AlertDialog.
			    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
	 
			   	alertDialogBuilder.setTitle(title);
			    alertDialogBuilder.setMessage(msg).setCancelable(false).setNeutralButton(neutralMsg,new DialogInterface.OnClickListener() //El Mensaje no se puede cancelar, solo se responde con el botón.
			    {
			    	@Override
			    	public void onClick(DialogInterface dialog,int id) 
			    	{
			    		dialog.cancel();
			    		UnityPlayer.UnitySendMessage("AndroidCallbacks", neutralCallBack, neutralMsg);	//Envía la respuesta al GameObject AndroidCallbacks con el Método indicado.
			    	}
			    });
			 
			    AlertDialog alertDialog = alertDialogBuilder.create();
	 
			    alertDialog.show();
		    }
		});

	}
	
	//Muestra un dialogo de carga.
	public void showLoadingBar()
	{
		ctx.runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	if(progress == null)		//Si el objeto Progress es null.
				{
					progress = new ProgressDialog(ctx);
					progress.setTitle("Loading");	//Título
					progress.setMessage("Wait while loading...");	//Mensaje
				}
				
				progress.show();	//Muestra en pantalla la Barra de Carga.
		    }
		});

	}
	
	//Detiene el dialogo de carga.
	public void stopLoadingBar()
	{
		ctx.runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	if(progress != null)		//Si el objeto Progress no es null.
		    	{
		    		progress.dismiss();		//Oculta el objeto Progress.
		    	}
		    }
		});
		
	}
	
	//Cierra o finaliza la Actividad de Android.
	public void finishApp()
	{
		ctx.runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	ctx.finish();	//Cierra la Actividad.
		    }
		});
	}
	
	//Verifica si hay una red activa.
	public boolean isNetworkConnected()
	{
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		
		return ni != null && ni.isConnected();
	}
	
	//Muestra un mensaje, no necesita confirmación.
	public void showAlert(final String message)
	{
		ctx.runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	AlertDialog dialog = new AlertDialog.Builder(ctx).setMessage(message).setNeutralButton("",null).create();
 
		    	dialog.show();
		    }
		});
	}

}
