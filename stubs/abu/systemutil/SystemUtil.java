// Stand-in for the utility library abu, which is not available.
package abu.systemutil;

import java.nio.charset.StandardCharsets;

public class SystemUtil
{
	public static byte[] string2Byte(String s)
	{
		return s.getBytes(StandardCharsets.UTF_8);
	}

	public static String byte2String(byte[] b)
	{
		return new String(b, StandardCharsets.UTF_8);
	}
}
