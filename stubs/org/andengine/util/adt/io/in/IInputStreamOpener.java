// Stand-in for AndEngine GLES2 (not served by any registry here): supplier of an image stream for textures.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
