// Stand-in for Google UMP consent (not served by any registry here): consent form load success listener.
package V0;

public interface l_2 {
    void b(d_2 form);
}
