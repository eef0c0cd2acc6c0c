// Stand-in for Google UMP consent (not served by any registry here): consent-info update failure listener.
package V0;

public interface e_2 {
    void a();
}
