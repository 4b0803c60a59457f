/*
 * Carries the tmp secret pair, the session token, their start and expiry times, the bucket and the
 * target locations. It also holds working state for one upload: the transfer manager and service,
 * the running cosxml upload task or OkGoTask, the local file path, and the checked and showChecked
 * display flags. state holds one of LOADING, ERROR or FINISH and starts at LOADING.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.base.utils.OkGoTask;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferManager;

import java.util.List;

/**
 * <p/>
 * desc   : oss服务凭证
 */
public class BaseOssCredentialBean implements INotProguard {
    public String tmpSecretId;
    public String tmpSecretKey;
    public String sessionToken;
    public long startTime;
    public long expiredTime;
    public String bucket;
    public String appid;
    /**
     * Each entry names the server type, region, bucket, object key and file name for one file,
     * along with its presigned preview link.
     */
    public List<OssLocationsBean> locations;
    /**
     * cosxmlTransferManager用于保存 初始化获取到的cosxml的TransferManager对象
     */
    public TransferManager uploadTransferManager;
    /**
     * cosxmlHelper用于保存 初始化获取到的cosxml的cosxmlService对象
     */
    public CosXmlService uploadCosXmlService;
    /**
     * oss上传标识
     */
    public String uploadTag = "BaseOssCredentialBean";
    /**
     * 本地图片路径
     */
    public String localFilePath;
    public String parentId;
    /**
     * 是否勾选
     */
    public boolean isChecked = false;
    /**
     * 是否显示选中样式
     */
    public boolean showChecked = false;
    /**
     * oss上传任务
     */
    public COSXMLUploadTask cosxmlUploadTask;
    public OkGoTask okGoTask;
    /**
     * 状态
     */
    public int state = LOADING;

    /**
     * The three values for state; LOADING is also the initial value.
     */
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int FINISH = 2;

    public static class OssLocationsBean implements INotProguard {
        public String fileServerType;
        public String region;
        public String bucket;
        public String key;
        public String filename;//文件名
        public String presignedObjectUrl;//预览链接
    }

}
