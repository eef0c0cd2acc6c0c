package dialog;

/** Answer of the rating prompt: 0 rated (store opened), 1 rated low (feedback), 2 later. */
public interface ChoiceListener
{
    /**
     * Called once per prompt, after the dialog has unregistered its buttons and detached itself.
     */
    void onChoice(int choice);
}
