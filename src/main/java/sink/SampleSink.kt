package sink

/**
 * Where an encoder hands its encoded samples; the RAM recorder keeps them, bounded by clip length.
 */
interface SampleSink {
    /** Drops every held sample. */
    fun flush()

    /** Whole seconds of samples held. */
    fun bufferedSize(): Int
}
