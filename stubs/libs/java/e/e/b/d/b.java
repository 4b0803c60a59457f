// Stand-in for the OkServer upload-side type that the project's DownloadManager creates and keeps
// (com.lzy.okserver.upload, by position); only its no-argument constructor is used.
package e.e.b.d;

public class b {
}
