// Stand-in for Google UMP consent (not served by any registry here): consent-info update success listener.
package V0;

public interface f_2 {
    void a();
}
