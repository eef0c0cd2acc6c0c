// Stand-in for Google UMP consent (not served by any registry here): consent form load failure listener.
package V0;

public interface k_2 {
    void a(j_2 error);
}
