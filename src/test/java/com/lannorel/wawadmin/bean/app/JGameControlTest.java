/*
 * Runs JGameControl.main with System.out swapped for a UTF-8 buffer and puts the old stream back
 * in finally. It then compares the printed text with the expected sample as parsed JSON trees, so
 * key order and spacing don't matter.
 */
package com.lannorel.wawadmin.bean.app;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class JGameControlTest
{
	@Test
	public void mainPrintsTheSampleAsJsonWithoutSync() throws Exception
	{
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on and the charset is UTF-8, the same charset used to decode the buffer
		// after main returns.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			JGameControl.main(new String[0]);
		} finally
		{
			System.setOut(stdout);
		}
		assertEquals(JsonParser.parseString("{\"snapId\":\"11111\",\"forward\":0,\"backward\":0,\"left\":1,\"right\":0,\"catchme\":0}"),
				JsonParser.parseString(printed.toString(StandardCharsets.UTF_8)));
	}
}
