// Stand-in for Google Mobile Ads' ad loader builder as the ads client hands it out.
package app.util;

/**
 * The ad loader builder as the ads client hands it out.
 */
public interface AdLoaderProxy extends IAdLoaderBuilder {
}
