/*
 * Holds a public-transport route section: the NTRouteSection data plus the chosen transport kind.
 * setSectionInfo copies both from another section. The transport type is fixed to
 * PUBLIC_TRANSPORT, getPriority always returns 0, and isEnabledPriority always returns false.
 */
package com.sysazo.components.routesearch.search;

/**
 * 公共交通機関の検索条件を保持するクラスです。
 *
 */
public final class PublicTransportSection extends NTRouteSection {

    /**
     * 公共交通機関の種類を保持するEnumです。
     *
     */
    public enum PublicTransportKind {
        /**
         * 電車
         */
        PUBLIC_TRANS_TRAIN(18743360),
        /**
         * バス
         */
        PUBLIC_TRANS_BUS(18743361),
        /**
         * 飛行機
         */
        PUBLIC_TRANS_AIRPLANE(18743362),
        /**
         * フェリー
         */
        PUBLIC_TRANS_FERRY(18743363);

        public final int value;

        private PublicTransportKind(int value) {
            this.value = value;
        }
    }


    public PublicTransportKind transportKind;

    @Override
    public final void setSectionInfo(NTRouteSection sectionInfo) {
        super.setSectionInfo(sectionInfo);
        // The super call copies the shared fields first. The argument must be a
        // PublicTransportSection, or this cast throws ClassCastException.
        PublicTransportSection transportSection = (PublicTransportSection) sectionInfo;
        transportKind = transportSection.transportKind;
    }

    @Override
    public final TransportType getTransportType() {
        return TransportType.PUBLIC_TRANSPORT;
    }

    @Deprecated
    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void setPriority(int priority) {
    }

    public boolean isEnabledPriority(Enum type) {
        // Any type other than DefaultOption makes this cast throw ClassCastException before false
        // is returned.
        final DefaultOption defaultOption = (DefaultOption) type;
        return false;
    }

    public void setEnabledPriority(Enum type, boolean value) {
        final DefaultOption defaultOption = (DefaultOption) type;
    }
}
