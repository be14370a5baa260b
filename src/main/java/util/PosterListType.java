package util;

import com.google.gson.reflect.TypeToken;
import com.ixsara.flyermaker.postermaker.model.Poster;

import java.util.List;

/**
 * Captures the generic type List<Poster> at runtime, for parsing a poster list.
 */
public class PosterListType extends TypeToken<List<Poster>> {
}
