/*
 * Packs the positioning log files into one ZIP archive and reports the outcome. execute runs the
 * work through the engine holder with the engine's logger and lists the files from its
 * LogFileManager. Each file is streamed into EventFile.zip in the target directory, and a SaveTask
 * carrying success or failure is posted to the main handler. When the action yields true, a
 * TextAction naming the archive path is dispatched through LibraService.
 */
package com.sysazo.components.positioning2.location;

import android.os.Handler;

import app.log.LogFileManager;
import app.log.SaveTask;
import app.positioning2.LibraService;
import app.positioning2.PlayerStatusForwarder;
import app.positioning2.RoadChangeRequest;
import app.positioning2.TextAction;
import app.sync.MainHandlerProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * イベントデータの保存を行うクラス。
 *
 */
public final class EventFileArchiver implements PositioningHandler.Task {
    public final PositioningHandler owner;
    public final String directory;
    public final LogFileManager.LogSink listener;

    public EventFileArchiver(PositioningHandler owner, String directory, LogFileManager.LogSink listener) {
        this.owner = owner;
        this.directory = directory;
        this.listener = listener;
    }


    @Override
    public void execute() {
        // Each input file is opened relative to this path's parent, which is the same directory,
        // so the logs and the archive sit side by side.
        String outfile = directory + "/" + "EventFile.zip";

        boolean result = owner.engineHolder.runIfEngine((PositioningLoggerCommand.Action<Boolean>) logger -> {
            LogFileManager fileManager = logger.fileManager;

            Handler dispatcher;
            dispatcher = MainHandlerProvider.getMainHandler();

            // 保存対象のファイルを収集
            String[] files = fileManager.listLogFiles();
            // With nothing to pack, a SaveTask with false is still posted so the listener hears
            // that saving ended, and no archive is created. The true return still leads to the
            // TextAction dispatch below for the archive path.
            if (files.length == 0) {
                // 保存対象データが存在しない場合は関係なくtrue
                dispatcher.post(new SaveTask(false, listener, directory));
                return true;
            }

            // エントリーしていくZIPファイルの対象
            boolean succeeded = false;
            File zipFile = new File(outfile);
            // The streams are declared outside the try so the finally block can close whichever of
            // them were opened; streams that were never opened stay null.
            FileOutputStream fOut = null;
            BufferedOutputStream bOut = null;
            ZipOutputStream zOut = null;
            InputStream inputStream = null;
            BufferedInputStream in = null;
            try {
                // ZIPファイルに対して、ログファイルをエントリーしていく
                fOut = new FileOutputStream(zipFile);
                bOut = new BufferedOutputStream(fOut);
                zOut = new ZipOutputStream(bOut);
                // Each log becomes one entry named by its file name alone. inputStream and in are
                // replaced on each pass, and in is closed at the end of every pass, so the finally
                // block reaches the pair from the last pass.
                for (String file : files) {
                    // BufferedInputStreamを利用して、ログファイルを読み込む
                    inputStream = new FileInputStream(new File(zipFile.getParent(), file));
                    in = new BufferedInputStream(inputStream);

                    // ZipEntryを作成し、ZIPファイルに対してエントリーを作成する
                    ZipEntry entry = new ZipEntry(file);
                    zOut.putNextEntry(entry);
                    int len;
                    byte[] data = new byte[1024];
                    // read returns -1 at end of file, and only the len bytes actually read are
                    // written, so a short final chunk is not padded.
                    while ((len = in.read(data)) != -1) {
                        zOut.write(data, 0, len);
                    }

                    // Closeはfinallyに記述しているので、ここではEntry（ログファイル）に対しての処理を終了する
                    in.close();
                }

                // 全エントリーの書き込みが終わった時点で成功とする
                succeeded = true;
                // ログの保存が終わったので、エントリーを終了する
                zOut.closeEntry();
                // Closeはfinallyにも記述している
                zOut.flush();
                zOut.close();
            } catch (FileNotFoundException e) {
                // 結果はfinallyで通知する
            } catch (IOException e) {
                // 結果はfinallyで通知する
            } finally {
                // Close処理（初期化したものは全てCloseする）
                MainHandlerProvider.closeQuietly(fOut);
                MainHandlerProvider.closeQuietly(bOut);
                MainHandlerProvider.closeQuietly(zOut);
                MainHandlerProvider.closeQuietly(inputStream);
                MainHandlerProvider.closeQuietly(in);

                // ログ保存終了を通知する
                dispatcher.post(new SaveTask(succeeded, listener, directory));
            }
            return true;
        }, false);

        // The lambda returns true on every path it completes, so a false result here can only come
        // from runIfEngine itself, which is given false as its second argument.
        if(result){
            // Assumes listener is a RoadChangeRequest whose listener is a PlayerStatusForwarder; otherwise these
            // casts throw ClassCastException.
            LibraService.dispatch(((PlayerStatusForwarder) ((RoadChangeRequest) listener).listener).owner, new TextAction(outfile));
        }
    }
}
