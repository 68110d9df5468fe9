package app.mfn.cache;

import java.util.List;

/**
 * 実験情報の取得が終わったことを受け取るコールバック
 */
public interface ExperimentCallback {
    /**
     * @param namespaceList 取得を依頼した名前空間(取得できなかったものも含む)
     */
    void onExperimentsLoaded(List<String> namespaceList);
}
