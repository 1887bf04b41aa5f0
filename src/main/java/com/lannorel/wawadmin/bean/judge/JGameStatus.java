/*
 * Game result pushed under FID_GAME_RESULT. WebClientParser decodes the body into this bean and
 * hands it to the event registered for that id. Unlike the request beans it has no sync object,
 * and nothing waits on it.
 */
package com.lannorel.wawadmin.bean.judge;

import abu.json.JsonBean;

/**
 *游戏状态
 * 
 */
public class JGameStatus extends JsonBean{
	private long deviceId;		//抓娃娃机设备Id:
	private int result; //游戏结果:1-成功，0-失败
	private int leftTime; //剩余时间：单位秒 
	private int hitNum;  //命中次数
	private String snapId; //游戏快照Id
	
	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
	public int getResult() {
		return result;
	}

	public int getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(int leftTime) {
		this.leftTime = leftTime;
	}
	
	public int getHitNum() {
		return hitNum;
	}

	public void setHitNum(int hitNum) {
		this.hitNum = hitNum;
	}
	
	public void setSnapId(String snapId) {
		this.snapId = snapId;
	}
	
	public String getSnapId() {
		return snapId;
	}
		
	/**
	 * Demo that prints a successful result with 10 seconds left.
	 */
	public static void main( String args[] )
	{
		JGameStatus m = new JGameStatus();
	
		m.result = 1;
		m.leftTime = 10;
		m.hitNum = 1;
		m.snapId = "123456";
		m.deviceId = 1;
		
		System.out.println(m);
	}
}
