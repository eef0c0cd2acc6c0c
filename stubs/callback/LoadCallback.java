// Stand-in for the Unity SCAR adapter (not served by any registry here): load result callback.
package callback;

public interface LoadCallback {
    void onSuccess(String ad, String type);

    void onFailure(String type);
}
