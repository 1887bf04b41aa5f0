/*
 * Request and reply bean for starting a game on one claw machine. The caller sets device id, host,
 * port and coin unit, and WebClient.gameStartNotif sends it as JSON and blocks on sync. When the
 * reply code is 0000, WebClientParser copies snapshot id, token and duration into this same object
 * before signalling, so the caller reads them from its own request.
 */
package com.lannorel.wawadmin.bean.judge;

import abu.json.JsonBean;
import abu.pool.lock.SyncObject;

/**
 * 游戏开始通知
 * 
 */
public class JGameStartNotif extends JsonBean{
		
	private long deviceId;   	// 娃娃机Id
	private String deviceHost;  // 娃娃机IP	
	private int devicePort;   	// 娃娃机端口
	private int coinUnit; 	// 投币单元
	private String snapId;		// 游戏快照Id
	private int token;			// 会话Id
	private int duration;		// 游戏时间：秒

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
	
	public long getDeviceId() {
		return deviceId;
	}

	/**
	 * 娃娃机IP
	 */
	public void setDeviceHost(String deviceHost) {
		this.deviceHost = deviceHost;
	}
	
	public String getDeviceHost() {
		return deviceHost;
	}
	
	public  void   setDevicePort(int port){
		devicePort = port;
	}
	public int getDevicePort(){
		return devicePort;
	}
	
	/**
	 * 投币单元
	 */
	public  void setCoinUnit(int coinUnit){
		this.coinUnit = coinUnit;
	}
	public int getCoinUnit(){
		return coinUnit;
	}

	public String getSnapId() {
		return snapId;
	}

	public void setSnapId(String snapId) {
		this.snapId = snapId;
	}

	public int getToken() {
		return token;
	}

	public void setToken(int token) {
		this.token = token;
	}
	
    public String getResult()
    {
        return result;
    }
	
	public void setResult(String error){
		result=error;	
	}
	
	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	// 同步锁对象
	public SyncObject sync=new SyncObject();
	/**
	 * The default E999 remains if no matching reply is applied; Engine treats anything other than
	 * 0000 as a failed start.
	 */
	private  String result = "E999";
	
	/**
	 * Demo that prints a filled bean; duration is left at 0.
	 */
	public static void main( String args[] )
	{
		JGameStartNotif m = new JGameStartNotif();
		m.deviceId = 123456;
		m.deviceHost = "127.0.0.1";
		m.devicePort = 20181;
		m.coinUnit = 3;
		m.snapId = "232434343677";
		m.token = 723456;
		m.result = "0000";
		
		System.out.println(m);
		
	}
}
