// Stand-in for a minified library type that merged lambdas (foundation.m0_2 kinds 7, 8) only check
// their argument against.
package D9

interface c_2
