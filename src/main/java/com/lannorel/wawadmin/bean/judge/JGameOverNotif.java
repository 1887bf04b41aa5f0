/*
 * Request bean for game over: WebClient.gameOverNotif sends it and waits on sync, and
 * WebClientParser writes the reply's result code back before signalling.
 */
package com.lannorel.wawadmin.bean.judge;

import abu.json.JsonBean;
import abu.pool.lock.SyncObject;

/**
 * 游戏结束通知
 * 
 */
public class JGameOverNotif extends JsonBean{
		
	private String gameSnapId;   	// 游戏快照Id
	private long deviceId;  	// 娃娃机Id
		
	public String getGameSnapId() {
		return gameSnapId;
	}

	public void setGameSnapId(String gameSnapId) {
		this.gameSnapId = gameSnapId;
	}
	
	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
	
    public String getResult()
    {
        return result;
    }
	
	public void setResult(String error){
		result=error;	
	}
	
	// 同步锁对象
	public SyncObject sync=new SyncObject();
	/**
	 * Stays E999 unless the parser matches a reply and stores its result code.
	 */
	private  String result = "E999";
}
