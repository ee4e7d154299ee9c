/*
 * Describes where map matching reads M-Format data: a local file accessor, a server-fed cache, or
 * files with a cache fallback. Each of the three final subclasses compares by field values in
 * equals and hashCode, so two requests built from the same inputs count as the same request.
 * destroy releases only the file accessor a request holds.
 */
package com.sysazo.components.positioning2.location;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;

import http.HttpRequestConfig;

import java.util.Objects;

/**
 * マップマッチに使うMフォーマットの読み込み元の指定. 測位スレッドが同じ指定を受け取った場合は作り直さない.
 */
public abstract class MformatRequest {

    /**
     * Package-private constructor, so only classes in this package can subclass it.
     */
    MformatRequest() {
    }

    /**
     * 指定が持つ資源を放す. 既定では何も持たない.
     */
    public void destroy() {
    }

    /**
     * 端末内のファイルだけから読む.
     */
    public static final class PlainRequest extends MformatRequest {
        public final NTFileAccessor fileAccessor;

        public PlainRequest(NTFileAccessor fileAccessor) {
            this.fileAccessor = fileAccessor;
        }

        /** ファイルアクセサを閉じる. */
        @Override
        public void destroy() {
            // A null accessor is allowed; in that case destroy does nothing.
            if (fileAccessor != null) {
                fileAccessor.close();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlainRequest)) {
                return false;
            }
            // Two requests are equal when both hold accessors that are equal, or both hold null;
            // hashCode uses the same field, so equal requests hash alike.
            return Objects.equals(fileAccessor, ((PlainRequest) o).fileAccessor);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(fileAccessor);
        }
    }

    /**
     * サーバから取得してキャッシュに置いたものから読む.
     */
    public static final class CacheRequest extends MformatRequest {
        /** キャッシュを置くパス. */
        public final String cachePath;
        /** キャッシュの大きさ(MB). */
        public final int cacheSize;
        public final HttpRequestConfig requestConfig;

        public CacheRequest(String cachePath, int cacheSize, HttpRequestConfig requestConfig) {
            this.cachePath = cachePath;
            this.cacheSize = cacheSize;
            this.requestConfig = requestConfig;
        }

        /** 既定の大きさ(100MB、もう一方の測位のオンラインキャッシュと同じ)のキャッシュ. */
        public CacheRequest(String cachePath, HttpRequestConfig requestConfig) {
            // For example, new CacheRequest(path, config) equals new CacheRequest(path, 100,
            // config), since all three fields match.
            this(cachePath, 100, requestConfig);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheRequest)) {
                return false;
            }
            final CacheRequest other = (CacheRequest) o;
            // Path, size and request config all count, so the same path with a different size is a
            // different request.
            return cacheSize == other.cacheSize
                    && Objects.equals(cachePath, other.cachePath)
                    && Objects.equals(requestConfig, other.requestConfig);
        }

        @Override
        public int hashCode() {
            return Objects.hash(cachePath, cacheSize, requestConfig);
        }
    }

    /**
     * 端末内のファイルを使い、無いものはキャッシュから読む.
     */
    public static final class FileRequest extends MformatRequest {
        public final CacheRequest cacheRequest;
        public final PlainRequest plainRequest;

        public FileRequest(CacheRequest cacheRequest, PlainRequest plainRequest) {
            this.cacheRequest = cacheRequest;
            this.plainRequest = plainRequest;
        }

        @Override
        public void destroy() {
            // Only the plain part is closed; the cache part has no destroy of its own and falls
            // back to the base no-op.
            if (plainRequest != null) {
                plainRequest.destroy();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileRequest)) {
                return false;
            }
            final FileRequest other = (FileRequest) o;
            // Either part may be null; Objects.equals treats two nulls as equal.
            return Objects.equals(cacheRequest, other.cacheRequest)
                    && Objects.equals(plainRequest, other.plainRequest);
        }

        @Override
        public int hashCode() {
            return Objects.hash(cacheRequest, plainRequest);
        }
    }
}
