// Stand-in: interaction.Interactions is the minified t.m_2 (MutableInteractionSource) under another name.
package interaction

typealias Interactions = t.m_2
