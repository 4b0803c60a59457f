// Stand-in for OkGo's DownloadManager record table (com.lzy.okgo.db.DownloadManager), under the name the
// callers use: the stored download records.
package lib.net.core.db;

import com.lzy.okgo.db.BaseDao;
import com.lzy.okgo.model.Progress;

import java.util.List;

public class DownloadRecordStore extends BaseDao {
    private static final DownloadRecordStore INSTANCE = new DownloadRecordStore();

    private DownloadRecordStore() {
        super("okgo_download.db");
    }

    public static DownloadRecordStore getInstance() {
        return INSTANCE;
    }

    public List<Progress> getAllRecords() {
        return getAll();
    }
}
