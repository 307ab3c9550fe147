package com.melvaren.rdfybk.mine;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * What the stub server prints (its "[stub] ..." lines: the calls it answered, SMS codes, feedback
 * and applications it took) while this is open; standard output goes on as before.
 */
public final class StubLog implements AutoCloseable {

    private final PrintStream original = System.out;
    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();

    public StubLog() {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                synchronized (seen) {
                    seen.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                original.write(b, off, len);
                synchronized (seen) {
                    seen.write(b, off, len);
                }
            }
        }, true));
    }

    public String text() {
        synchronized (seen) {
            return new String(seen.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        System.setOut(original);
    }
}
