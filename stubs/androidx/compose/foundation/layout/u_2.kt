// Stand-in: u_2 is the minified BoxScope a merged lambda receives.
package androidx.compose.foundation.layout

interface u_2
