package b0;

public interface r_2 {
    void a(int choice);
}
