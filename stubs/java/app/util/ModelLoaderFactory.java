// Stand-in for Glide's ModelLoaderFactory.
package app.util;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Glide model loader factory.
 */
public interface ModelLoaderFactory {
    ModelLoader buildModelLoader(MultiModelLoaderFactory factory);
}
