// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client;

import com.irandoo.base.comm.client.message.MessageFormat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * One connection to the server: send() writes a frame, and a daemon thread reads what comes back
 * with the subclass's parser.
 */
public class RandooClientQueue
{
	// set by the subclass before open()
	protected RandooTcpWrapper wrapper;
	protected RandooTcpParser parser;

	private final String host;
	private final int port;
	private final MessageFormat format;
	private boolean longLive;
	private DataOutputStream out;

	public RandooClientQueue(String host, int port, MessageFormat format)
	{
		this.host = host;
		this.port = port;
		this.format = format;
	}

	/**
	 * The connection stays open, with TCP keep-alive.
	 */
	public void setLongLive()
	{
		longLive = true;
	}

	public void open() throws IOException
	{
		Socket socket = new Socket(host, port);
		socket.setKeepAlive(longLive);
		out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		Thread reader = new Thread(() -> {
			try
			{
				while (parser.parse(in))
					;
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}, "reader " + host + ":" + port);
		reader.setDaemon(true);
		reader.start();
	}

	public void send(int fid, short sequenceno, Object[] params) throws Exception
	{
		wrapper.write(out, fid, sequenceno, "0000", format.getTrans(fid).wrapper.wrap(fid, params));
	}
}
