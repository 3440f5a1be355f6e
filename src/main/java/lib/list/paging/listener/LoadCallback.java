package lib.list.paging.listener;

/** Told when a list wants its next page. */
public interface LoadCallback {
    void onLoadComplete();
}
