/*
 * Serializes the first parameter, which must be a JsonBean, into JSON bytes; the fid is ignored,
 * so every message body is the bean's JSON.
 */
package com.lannorel.wawadmin.webclient;

import abu.json.JsonBean;
import abu.systemutil.SystemUtil;

import com.irandoo.base.comm.client.transgroup.ClientWrapper;

public class WebClientWrapper implements ClientWrapper
{
    public byte[] wrap(int fid, Object... params) throws Exception
    {

        JsonBean json = (JsonBean) params[0];

        return SystemUtil.string2Byte(json.toJson());
    }

}
