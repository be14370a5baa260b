// Stand-in for Kotlin coroutines' runBlocking body.
package app.util;

/**
 * The coroutine body runBlocking runs: calls the block.
 */
public final class BlockCoroutine {
    public final BlockFunction block;
    public final Object completion;

    public BlockCoroutine(BlockFunction block, Object completion) {
        this.block = block;
        this.completion = completion;
    }

    public Object run() {
        return block.invoke(completion);
    }
}
