/*
 * Carries one control command for a game snapshot: each direction and the catch action is a byte
 * flag, which Engine sets to 1 to press and to 0 to release before WebClient.gameControl sends it
 * as JSON.
 */
package com.lannorel.wawadmin.bean.app;

import abu.json.JsonBean;
import abu.pool.lock.SyncObject;

/**
 *游戏控制命令
 * 
 */
public class JGameControl extends JsonBean{
	private String snapId;		//游戏快照Id
	private byte forward;		//前
	private byte backward;		//后
	private byte left;		    //左
	private byte right;		    //右
	private byte catchme;		//抓

	public String getSnapId() {
		return snapId;
	}
	public void setSnapId(String snapId) {
		this.snapId = snapId;
	}
	public byte getForward() {
		return forward;
	}
	public void setForward(byte forward) {
		this.forward = forward;
	}
	public byte getBackward() {
		return backward;
	}
	public void setBackward(byte backward) {
		this.backward = backward;
	}
	public byte getLeft() {
		return left;
	}
	public void setLeft(byte left) {
		this.left = left;
	}
	public byte getRight() {
		return right;
	}
	public void setRight(byte right) {
		this.right = right;
	}
	public byte getCatchme() {
		return catchme;
	}
	public void setCatchme(byte catchme) {
		this.catchme = catchme;
	}
	
	// 同步锁对象
	public SyncObject sync = new SyncObject();
		
	/**
	 * Demo that fills every field directly, with only left set to 1, and prints the bean through
	 * its inherited toString.
	 */
	public static void main( String args[] )
	{
		JGameControl m = new JGameControl();
		
		m.snapId = "11111";
		m.forward = 0;
		m.backward = 0;
		m.left = 1;
		m.right = 0;
		m.catchme = 0;
		
		System.out.println(m);
	}
}
