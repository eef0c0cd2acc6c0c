package c0;

public abstract class u_2 {
    public abstract void Y();

    public abstract void setBannerOfflineMode(int mode);
}
