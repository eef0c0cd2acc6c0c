// Stand-in for Google UMP consent (not served by any registry here): form error.
package V0;

public class j_2 {
}
