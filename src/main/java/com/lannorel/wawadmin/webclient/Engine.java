/*
 * Opens one shared WebClient and, in main, runs a loop of 3000 game starts against it. The client
 * sits in a static field so that WebClientParser can reach it through getWebClient to look up
 * registered events; each constructor call replaces it.
 */
package com.lannorel.wawadmin.webclient;

import com.lannorel.wawadmin.bean.app.JGameControl;
import com.lannorel.wawadmin.bean.judge.JGameStartNotif;

public class Engine
{
    private static WebClient client;

    /**
     * Wraps any failure from creating or opening the connection in IllegalStateException, so the
     * constructor declares no checked exceptions.
     */
    public Engine(String ip, int port)
    {
        try
        {
            client = new WebClient(ip, port);
            client.open();
        } catch (Exception e)
        {
            throw new IllegalStateException("cannot open the client to " + ip + ":" + port, e);
        }
    }

    public static WebClient getWebClient()
    {
        return client;
    }

    public static void main(String[] args) throws Exception
    {
        new Engine("127.0.0.1", 20181);
        for (int i = 0; i<3000; i++){
        	
			JGameStartNotif gameStart = new JGameStartNotif();
            gameStart.setDeviceHost("192.168.0.7");
            gameStart.setDevicePort(20108);
            gameStart.setCoinUnit(1);
            gameStart.setDeviceId(1);
            client.gameStartNotif(gameStart);
            System.out.println("返回的应答:\n"+gameStart);
            // Only a 0000 reply carries a snapshot id. The control command presses backward and
            // right, holds them for 1200 ms, then clears both and sets catch on the same object.
            if(gameStart.getResult().equals("0000")){
            	
            	JGameControl gameControl = new  JGameControl();
            	gameControl.setSnapId(gameStart.getSnapId());
            	gameControl.setBackward((byte)1);
            	gameControl.setRight((byte)1);
            	
            	client.gameControl(gameControl);
            	
            	Thread.sleep(1200);
            	
            	gameControl.setBackward((byte)0);
            	gameControl.setRight((byte)0);
            	gameControl.setCatchme((byte)1);
            	client.gameControl(gameControl);
            }
		}
    }

}
