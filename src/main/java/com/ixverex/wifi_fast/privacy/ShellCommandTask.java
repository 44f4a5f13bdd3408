/*
 * Runs a command through Runtime.exec on whatever thread calls run and reads its standard output
 * line by line. On the first line that contains a decoded marker, it splits the line on a decoded
 * separator and stores the fifth field. getOutput stays null until run finds a match, and it also
 * stays null if no line matches or the run fails.
 */
package com.ixverex.wifi_fast.privacy;

import com.blankj.utilcode.util.CloseUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.text.StringsKt;

public class ShellCommandTask implements Runnable {
    private String output;
    private final String command;

    public ShellCommandTask(String str) {
        this.command = str;
    }

    public final String getOutput() {
        return this.output;
    }

    // Keeps the fifth field of the first output line that matches.
    @Override
    public void run() {
        BufferedReader bufferedReader = null;
        Process exec = null;
        try {
            exec = Runtime.getRuntime().exec(this.command);
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    // Reaching the end of the output without a match leaves output unchanged.
                    exec.waitFor();
                    return;
                } else if (StringsKt.contains(readLine, StringDecoder.decode(new byte[0], new byte[0]), false)) {
                    // A limit of 0 means no cap on pieces. A line with fewer than five fields
                    // makes array[4] throw, and the catch below handles that case.
                    String[] array = StringsKt.split(readLine, new String[]{StringDecoder.decode(new byte[0], new byte[0])}, false, 0).toArray(new String[0]);
                    this.output = array[4];
                    exec.waitFor();
                    return;
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and output keeps its previous value.
            e.printStackTrace();
        } finally {
            // This runs on every path, including after waitFor, so the reader is always closed and
            // the process destroyed.
            CloseUtils.closeIOQuietly(bufferedReader);
            if (exec != null) {
                exec.destroy();
            }
        }
    }
}
