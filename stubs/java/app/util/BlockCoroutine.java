// Stand-in for Kotlin coroutines' runBlocking body.
package app.util;

import kotlin.jvm.functions.Function1;

/**
 * The coroutine body runBlocking runs: calls the block.
 */
public final class BlockCoroutine {
    public final Function1 block;
    public final Object completion;

    public BlockCoroutine(Function1 block, Object completion) {
        this.block = block;
        this.completion = completion;
    }

    public Object run() {
        return block.invoke(completion);
    }
}
