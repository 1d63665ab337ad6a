// Stand-in: the image loader's load state (minified) a merged lambda receives.
package imageload

interface LoadState
