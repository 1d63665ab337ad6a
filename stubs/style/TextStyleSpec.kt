// Stand-in: style.TextStyleSpec is the minified u0.e_2 under another name.
package style

typealias TextStyleSpec = u0.e_2
