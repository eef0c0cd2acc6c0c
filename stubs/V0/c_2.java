// Stand-in for Google UMP consent (not served by any registry here): consent form dismissed listener.
package V0;

public interface c_2 {
    void a();
}
