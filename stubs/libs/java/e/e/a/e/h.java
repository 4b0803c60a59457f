// Stand-in for OkGo's UploadManager record table (com.lzy.okgo.db.UploadManager), named as the callers
// name it: p() = getInstance, q() = all records, k(list) = write the records back.
package e.e.a.e;

import com.lzy.okgo.db.BaseDao;
import com.lzy.okgo.model.Progress;

import java.util.List;

public class h extends BaseDao {
    private static final h INSTANCE = new h();

    private h() {
        super("okgo_upload.db");
    }

    public static h p() {
        return INSTANCE;
    }

    public List<Progress> q() {
        return getAll();
    }

    public void k(List<Progress> progressList) {
        replace(progressList);
    }
}
