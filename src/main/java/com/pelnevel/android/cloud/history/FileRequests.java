/*
 * Creates an OkGo GET request that downloads the given URL as a File.
 */
package com.pelnevel.android.cloud.history;

import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class FileRequests {

    public static GetRequest<File> download(String fileurl){
        return e.e.a.OkGo.get(fileurl);
    }

}
