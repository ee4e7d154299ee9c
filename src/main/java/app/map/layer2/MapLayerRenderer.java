/*
 * builds the map layers, arranges them into one root OverlayLayerList with a few nested sublists,
 * and draws that list once per frame. drawScene runs only while surfaceReady and started are both
 * true: it advances timing, recomputes visible tiles and mesh ids from the camera, notifies the
 * loaders before and after the GL context's camera update, takes the clear and fog color from the
 * DayNightColor, then draws the list. Capture requests queue in captureCallbacks and are served
 * right after drawing by reading back the framebuffer. drawScene, dispatchCaptures, destroy and
 * stop all lock this renderer, so they never overlap.
 */
package app.map.layer2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.map3.options.access.NTMapAccess;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLFog;

import java.nio.IntBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.map.layer.AlphaBlendLayer;
import app.map.layer.UvRaysLayer;
import map.annotation.render.LabelPlacementLayer;
import app.map.palette.LayerBase;
import app.building.BuildingLayer;
import app.busroute.BusRouteLayer;
import callout.CalloutLayer;
import cloud.CloudLayer;
import congestion.CongestionLayer;
import app.map.control.MapController;
import app.overlay2.DistanceIndicatorLayer;
import elevation.ElevationLayer;
import app.weather2.WeatherForecastLayer;
import app.geo.DatumHolder;
import app.segment.GeoJsonFigureLayer;
import app.map.draw.BlendFactor;
import app.map.draw.BufferPair;
import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import talrirex.GridFrozenRoadLayer;
import pelmefen.RouteArrowLayer;
import hazard.HazardLayer;
import app.map.crowd.CrowdInfoLayer;
import map.indoor.IndoorCanvas;
import map.indoor.IndoorDataLoader;
import app.map.input.IndexedVector;
import app.map.input.ListenerRegistry;
import app.map.input.TileVisibilityScanner;
import app.label.LabelLayer;
import app.label.RoadWidthLabelLayer;
import label.LabelCache;
import app.map.layer3.OverlayLayerList;
import app.overlay.LayerGroup;
import lettering.SpotLetteringLayer;
import marker.sprite.MarkerBatchLayer;
import app.map.marker.MarkerLayer;
import app.quadetix.QuadeTixLayer;
import app.route.layer.MultiSegmentLayer;
import overlay.openedroad.OpenedRoadOverlay;
import overlay.OverlayLayer;
import app.map.overlay2.NearestPoiOverlay;
import app.render.ProjectionRenderer;
import rainfall.RainfallLayer;
import map.render.FrameBufferLayer;
import gl.GlResources;
import app.road.layer.RoadLayer;
import roadside.RoadsideTreeLayer;
import roadside.RoadsideTreeSegmentLayer;
import app.route.overlay.RouteLayer;
import routelabel.RouteLabelLayer;
import app.render.route.RouteOverlayLayer;
import routesegment.RouteSegmentLayer;
import map.route.overlay.RouteStrokeLayer;
import app.map.scale.ScaleBarLayer;
import app.map.sky.SkyLayer;
import map.snow.SnowDepthLayer;
import speech.SpeechSynthesizer;
import state.FrameTimer;
import state.GLLayerHelper;
import state.MapLayerState;
import state.TouchHandler;
import app.temperature.TemperatureOverlay;
import map.overlay.BitmapUtils;
import map.overlay.TextureCache;
import app.thunder.ThunderLayer;
import app.tiles.overlay.ResourceTileLayer;
import app.tiles.overlay.TileGridLayer;
import app.tiles.texture.TileLayerGroup;
import app.tiles.texture.TileTextureLayer;
import trafficinfo.TrafficInfoLayer;
import app.traffic.RegulationOverlay;
import app.trail.TrailOverlay;
import app.trail2.TrailLayer;
import trainbackground.TrainBackgroundLayer;
import map.trainroute.TrainRouteLayer;
import app.typhoon.TyphoonLayer;
import app.weather.GridWeatherLayer;
import windblow.WindblowLayer;

public final class MapLayerRenderer extends MapRenderer implements FrameRenderer {
    /**
     * mesh ids from camera.calcMeshArray, recomputed in each drawn frame before the indoor loader
     * request; null until the first frame is drawn.
     */
    public String[] meshArray;
    /**
     * set from camera.calcDrawRectMeshArray in the same locked step as meshArray, so both arrays
     * describe the same camera state.
     */
    public String[] drawRectMeshArray;
    /**
     * drawScene draws only while this and started are both true; this class itself only ever
     * assigns false to them.
     */
    public boolean surfaceReady = false;
    public boolean started = false;
    /**
     * BitmapCallback requests waiting for the next drawn frame; each is removed once served, and
     * the copy-on-write list lets other threads add requests while the render thread drains it.
     */
    public CopyOnWriteArrayList captureCallbacks = new CopyOnWriteArrayList<>();
    public final DatumHolder options;
    /**
     * main scene camera; it drives timing, tile visibility, mesh ids, projection, fog and the
     * capture size.
     */
    public final MapCamera camera;
    public final MapCamera subCamera;
    public final TileVisibilityScanner tileVisibilityScanner;
    public MapControl controller;
    public GLLayerHelper layerHelper;
    public TouchHandler touchHandler;
    public MapLayerState overlayHandler;
    public final FrameTimer frameTimer;
    public NTMapGLContext glContext2;
    /**
     * its entries are dropped in destroy; drawScene does not touch it.
     */
    public final TextureCache renderQueue;
    /**
     * its clearColor, three floats from 0 to 1, supplies both the GL clear color and the fog color
     * in every drawn frame, so the fog matches the background.
     */
    public final DayNightColor lightingController;
    public final IndoorDataLoader indoorDataLoader;
    public final NTNvPolygonReductor polygonReductor;
    public final GlResources glResources;
    public OverlayLayer overlayLayer;
    public RouteLayer routeLayer;
    public RouteArrowLayer routeArrowLayer;
    public QuadeTixLayer quadeTixLayer;
    public GeoJsonFigureLayer lowerGeoJsonLayer;
    public GeoJsonFigureLayer upperGeoJsonLayer;
    public NearestPoiOverlay nearestPoiOverlay;
    public RegulationOverlay regulationOverlay;
    public CongestionLayer congestionLayer;
    public HazardLayer hazardLayer;
    public RouteStrokeLayer routeStrokeLayer;
    public ProjectionRenderer projectionRenderer;
    public TrailLayer trailLayer;
    public TyphoonLayer typhoonLayer;
    public com.sysazo.components.map3.render.layer.snowcover.SnowCoverLayer snowCoverLayer;
    public TemperatureOverlay temperatureOverlay;
    public GridWeatherLayer gridWeatherLayer;
    public TrafficInfoLayer trafficInfoLayer;
    public SpeechSynthesizer speechSynthesizer;
    public ElevationLayer elevationLayer;
    public RainfallLayer rainfallLayer;
    public CrowdInfoLayer heatmapLayer;
    public AlphaBlendLayer alphaBlendLayer;
    public CloudLayer cloudLayer;
    public MarkerLayer markerLayer;
    public TrainBackgroundLayer trainBackgroundLayer;
    public LabelLayer labelLayer;
    public RoadWidthLabelLayer labelLayer2;
    public com.sysazo.components.map3.render.layer.figure.FigureLayer upperFigureLayer;
    public com.sysazo.components.map3.render.layer.figure.FigureLayer lowerFigureLayer;
    public DistanceIndicatorLayer distanceIndicatorLayer;
    public com.sysazo.components.map3.render.layer.postalcodeareapolygon.PostalCodeAreaLayer postalCodeAreaLayer;
    public ScaleBarLayer scaleBarLayer;
    public BuildingLayer buildingLayer;
    public TileGridLayer tileGridLayer;
    public RoadLayer roadLayer;
    public TrainRouteLayer trainRouteLayer;
    public BusRouteLayer busRouteLayer;
    public MultiSegmentLayer multiSegmentLayer;
    public WeatherForecastLayer weatherForecastLayer;
    public OpenedRoadOverlay openedRoadOverlay;
    public WindblowLayer windblowLayer;
    public UvRaysLayer uvRaysLayer;
    public ThunderLayer thunderLayer;
    public GridFrozenRoadLayer gridFrozenRoadLayer;
    public SnowDepthLayer snowDepthLayer;
    public FrameBufferLayer renderTargetLayer;
    public IndoorCanvas indoorCanvas;
    public IndoorCanvas indoorFloorCanvas;
    public IndoorCanvas indoorPartCanvas;
    /**
     * these four lists are added to layerList as single entries and are filled with their own
     * layers through their own addLayer calls.
     */
    public final OverlayLayerList routeLayerList;
    public final OverlayLayerList upperRouteLayerList;
    public final OverlayLayerList poiLayerList;
    public final OverlayLayerList extraLayerList;
    public LayerGroup layerGroup;
    public RoadsideTreeSegmentLayer roadsideTreeLayer2;
    public RoadsideTreeLayer roadsideTreeLayer;
    public TrailOverlay trailOverlay;
    public final ResourceTileLayer resourceTileLayer;
    public final MarkerBatchLayer markerBatchLayer;
    public final LabelPlacementLayer annotationLayer;
    public final CalloutLayer calloutLayer;
    public final SkyLayer skyLayer;
    public RouteOverlayLayer routeOverlayLayer;
    public SpotLetteringLayer spotLetteringLayer;
    public RouteLabelLayer routeLabelLayer;
    public final RouteSegmentLayer routeSegmentLayer;
    public TileLayerGroup tileLayerGroup;
    /**
     * root list that drawScene draws and hitTest queries, each only while its enabled flag is set.
     */
    public final OverlayLayerList layerList;

    /**
     * order matters here: glContext2 must exist before the indoor loader, the building and road
     * layers and the tile keys are read from it, and polygonReductor, glResources and
     * annotationLayer must exist before the label layers that take them.
     */
    public MapLayerRenderer(Context context, NTMapAccess access, boolean flag, DatumHolder datumHolder) {
        super(context);
        this.options = datumHolder;
        camera = new MapCamera();
        subCamera = new MapCamera();
        tileVisibilityScanner = new TileVisibilityScanner();
        controller = new MapControl.NullMapControl();
        layerHelper = new GLLayerHelper(this);
        touchHandler = new TouchHandler(new MapView(this));
        overlayHandler = new MapLayerState(this, new LayerStateCallback(this));
        frameTimer = new FrameTimer();
        // built with this renderer and the options; it also supplies the layer and manager maps
        // that are initialized at the end of the constructor.
        glContext2 = new NTMapGLContext(context, this, access, flag, datumHolder);
        renderQueue = new TextureCache();
        // the owner is a SpotHistoryRepositoryType because updateClearColor casts its owner to
        // that type; any other ColorHost would make that call throw ClassCastException.
        lightingController = new DayNightColor(new SpotHistoryRepositoryType(this));
        INTMapIndoorLoader indoorLoader = glContext2.loaders.indoorLoader;
        indoorDataLoader = new IndoorDataLoader(indoorLoader, new IndoorLoaderListener(this));
        polygonReductor = new NTNvPolygonReductor();
        glResources = new GlResources(1);
        this.overlayLayer = new OverlayLayer(context, this);
        routeLayer = new RouteLayer(context, this);
        routeArrowLayer = new RouteArrowLayer(this);
        quadeTixLayer = new QuadeTixLayer(context, this);
        lowerGeoJsonLayer = new GeoJsonFigureLayer(context, this);
        upperGeoJsonLayer = new GeoJsonFigureLayer(context, this);
        nearestPoiOverlay = new NearestPoiOverlay(this);
        regulationOverlay = new RegulationOverlay(this);
        congestionLayer = new CongestionLayer(this);
        hazardLayer = new HazardLayer(this);
        routeStrokeLayer = new RouteStrokeLayer(this);
        projectionRenderer = new ProjectionRenderer(this);
        trailLayer = new TrailLayer(this);
        typhoonLayer = new TyphoonLayer(this);
        snowCoverLayer = new com.sysazo.components.map3.render.layer.snowcover.SnowCoverLayer(context, this);
        temperatureOverlay = new TemperatureOverlay(context, this);
        gridWeatherLayer = new GridWeatherLayer(context, this);
        trafficInfoLayer = new TrafficInfoLayer(this);
        speechSynthesizer = new SpeechSynthesizer(this);
        elevationLayer = new ElevationLayer(context, this);
        rainfallLayer = new RainfallLayer(context, this);
        heatmapLayer = new CrowdInfoLayer(context, this);
        alphaBlendLayer = new AlphaBlendLayer(this);
        cloudLayer = new CloudLayer(context, this);
        markerLayer = new MarkerLayer(this);
        trainBackgroundLayer = new TrainBackgroundLayer(this);
        this.labelLayer = new LabelLayer(this);
        labelLayer2 = new RoadWidthLabelLayer(context, this);
        upperFigureLayer = new com.sysazo.components.map3.render.layer.figure.FigureLayer(this);
        lowerFigureLayer = new com.sysazo.components.map3.render.layer.figure.FigureLayer(this);
        distanceIndicatorLayer = new DistanceIndicatorLayer(this);
        postalCodeAreaLayer = new com.sysazo.components.map3.render.layer.postalcodeareapolygon.PostalCodeAreaLayer(this);
        scaleBarLayer = new ScaleBarLayer(context, this);
        buildingLayer = new BuildingLayer(glContext2.getMapTileManager().getMeshLoader(), this);
        tileGridLayer = new TileGridLayer(this);
        roadLayer = new RoadLayer(glContext2.getMapTileManager().getMeshLoader(), this);
        trainRouteLayer = new TrainRouteLayer(context, this);
        busRouteLayer = new BusRouteLayer(this);
        multiSegmentLayer = new MultiSegmentLayer(context, this);
        weatherForecastLayer = new WeatherForecastLayer(this);
        openedRoadOverlay = new OpenedRoadOverlay(context, this);
        windblowLayer = new WindblowLayer(context, this);
        uvRaysLayer = new UvRaysLayer(this);
        thunderLayer = new ThunderLayer(context, this);
        gridFrozenRoadLayer = new GridFrozenRoadLayer(context, this);
        snowDepthLayer = new SnowDepthLayer(context, this);
        renderTargetLayer = new FrameBufferLayer(this);
        // all three indoor canvases share indoorDataLoader's mesh loader, and only
        // indoorPartCanvas is switched to part mode.
        indoorCanvas = new IndoorCanvas(indoorDataLoader.meshLoader, this);
        indoorFloorCanvas = new IndoorCanvas(indoorDataLoader.meshLoader, this);
        (indoorPartCanvas = new IndoorCanvas(indoorDataLoader.meshLoader, this)).partMode = true;
        routeLayerList = new OverlayLayerList();
        upperRouteLayerList = new OverlayLayerList();
        poiLayerList = new OverlayLayerList();
        extraLayerList = new OverlayLayerList();
        layerGroup = new LayerGroup(this);
        roadsideTreeLayer2 = new RoadsideTreeSegmentLayer(this);
        roadsideTreeLayer = new RoadsideTreeLayer(this);
        trailOverlay = new TrailOverlay(this);
        // the upper route list, the floor canvas and the part canvas start disabled; routeLayer is
        // later placed in both route lists, so at first only routeLayerList, of the two lists
        // holding it, is enabled.
        upperRouteLayerList.setEnabled(false);
        indoorFloorCanvas.setEnabled(false);
        indoorPartCanvas.setEnabled(false);
        resourceTileLayer = new ResourceTileLayer(context, this);
        markerBatchLayer = new MarkerBatchLayer(context, this);
        annotationLayer = new LabelPlacementLayer(context, this, polygonReductor, glResources);
        // receives annotationLayer.labelRects and the same glResources the annotation layer was
        // given.
        calloutLayer = new CalloutLayer(context, this, annotationLayer.labelRects, glResources);
        skyLayer = new SkyLayer(context, this);
        routeOverlayLayer = new RouteOverlayLayer(this);
        spotLetteringLayer = new SpotLetteringLayer(this, polygonReductor);
        // takes annotationLayer.occupiedRects and calloutLayer.placements, so calloutLayer must
        // also be built before it, not only annotationLayer.
        routeLabelLayer = new RouteLabelLayer(context, this, polygonReductor, annotationLayer.occupiedRects, calloutLayer.placements);
        this.routeSegmentLayer = new RouteSegmentLayer(this);
        this.tileLayerGroup = new TileLayerGroup(this);
        // when getAdditionTileManager() is null no texture layers are created and tileLayerGroup stays empty.
        if (glContext2.getAdditionTileManager() != null) {
            // one texture layer per additional tile key
            for (String keyName : glContext2.getAdditionTileManager().getKeyNameList()) {
                // layers keeps the creation order, while layerIndex looks each texture layer up by
                // its key name.
                TileLayerGroup group = this.tileLayerGroup;
                TileTextureLayer tileTextureLayer = new TileTextureLayer(this, glResources);
                group.layers.add(tileTextureLayer);
                group.layerIndex.put(keyName, tileTextureLayer);
            }
        }
        // layers are registered in this fixed sequence; a nested list enters as one entry and gets
        // its own members through separate addLayer calls, some made right after it is added.
        layerList = new OverlayLayerList();
        layerList.addLayer(resourceTileLayer);
        layerList.addLayer(this.tileLayerGroup);
        layerList.addLayer(openedRoadOverlay);
        layerList.addLayer(roadLayer);
        layerList.addLayer(routeStrokeLayer);
        layerList.addLayer(markerBatchLayer);
        layerList.addLayer(skyLayer);
        layerList.addLayer(indoorCanvas);
        layerList.addLayer(routeOverlayLayer);
        layerList.addLayer(this.overlayLayer);
        layerList.addLayer(roadsideTreeLayer2);
        layerList.addLayer(multiSegmentLayer);
        layerList.addLayer(congestionLayer);
        layerList.addLayer(trainRouteLayer);
        layerList.addLayer(busRouteLayer);
        layerList.addLayer(hazardLayer);
        layerList.addLayer(projectionRenderer);
        layerList.addLayer(extraLayerList);
        layerList.addLayer(lowerGeoJsonLayer);
        layerList.addLayer(routeLayerList);
        // the same routeLayer instance is added again to upperRouteLayerList further down, so it
        // sits in two lists at once.
        routeLayerList.addLayer(routeLayer);
        layerList.addLayer(quadeTixLayer);
        layerList.addLayer(poiLayerList);
        poiLayerList.addLayer(nearestPoiOverlay);
        poiLayerList.addLayer(regulationOverlay);
        layerList.addLayer(trafficInfoLayer);
        layerList.addLayer(buildingLayer);
        layerList.addLayer(roadsideTreeLayer);
        layerList.addLayer(elevationLayer);
        layerList.addLayer(heatmapLayer);
        layerList.addLayer(alphaBlendLayer);
        layerList.addLayer(rainfallLayer);
        layerList.addLayer(gridFrozenRoadLayer);
        layerList.addLayer(snowDepthLayer);
        layerList.addLayer(temperatureOverlay);
        layerList.addLayer(thunderLayer);
        layerList.addLayer(gridWeatherLayer);
        layerList.addLayer(cloudLayer);
        layerList.addLayer(weatherForecastLayer);
        layerList.addLayer(windblowLayer);
        layerList.addLayer(uvRaysLayer);
        layerList.addLayer(renderTargetLayer);
        layerList.addLayer(upperGeoJsonLayer);
        layerList.addLayer(lowerFigureLayer);
        layerList.addLayer(annotationLayer);
        layerList.addLayer(calloutLayer);
        layerList.addLayer(routeLabelLayer);
        layerList.addLayer(postalCodeAreaLayer);
        layerList.addLayer(indoorFloorCanvas);
        layerList.addLayer(upperRouteLayerList);
        upperRouteLayerList.addLayer(routeLayer);
        layerList.addLayer(indoorPartCanvas);
        layerList.addLayer(trailLayer);
        layerList.addLayer(routeArrowLayer);
        layerList.addLayer(upperFigureLayer);
        layerList.addLayer(this.routeSegmentLayer);
        layerList.addLayer(spotLetteringLayer);
        layerList.addLayer(labelLayer2);
        layerList.addLayer(this.labelLayer);
        layerList.addLayer(snowCoverLayer);
        layerList.addLayer(typhoonLayer);
        layerList.addLayer(speechSynthesizer);
        layerList.addLayer(markerLayer);
        layerList.addLayer(trainBackgroundLayer);
        layerList.addLayer(distanceIndicatorLayer);
        layerList.addLayer(scaleBarLayer);
        layerList.addLayer(tileGridLayer);
        layerList.addLayer(trailOverlay);
        layerList.addLayer(layerGroup);
        NTMapGLContext mapGlContext = glContext2;
        // every layer gets onInitialize before any manager runs init, and both loops run only
        // after layerList is fully assembled.
        for (LayerBase layerBase : mapGlContext.layers.values()) {
            layerBase.onInitialize();
        }
        for (NTAbstractGLManager manager : mapGlContext.managers.values()) {
            manager.init();
        }
    }

    /**
     * renders one frame under this renderer's lock; while either flag is false nothing happens, so
     * the mesh arrays and the timer keep their previous state.
     */
    @Override
    public final synchronized void drawScene(RenderContext renderContext) {
        if (surfaceReady && started) {
            // timing, tile visibility and mesh ids are taken from the camera before the loaders'
            // pre-update, the GL context's camera update and the post-update.
            frameTimer.update(camera);
            tileVisibilityScanner.updateTiles(camera, options);
            meshArray = camera.calcMeshArray();
            drawRectMeshArray = camera.calcDrawRectMeshArray();
            // per-frame scratch state is emptied before any layer draws, so nothing cached in the
            // polygon reductor or label cache carries over from the previous frame.
            polygonReductor.clear();
            glResources.labelCache.clear();
            // every loader event gets onPreUpdate before the camera update and onPostUpdate after
            // it, with the indoor mesh request placed in between.
            Iterator preIterator = glContext2.loaders.loaderEvents.iterator();
            while (preIterator.hasNext()) {
                ((INTLoaderEvent) preIterator.next()).onPreUpdate();
            }
            glContext2.updateCamera(renderContext, this);
            indoorDataLoader.requestMeshes(meshArray);
            ImageAnnotation loaders = glContext2.loaders;
            Iterator postIterator = loaders.loaderEvents.iterator();
            // onPostUpdate gets the meshArray computed above; the owner is cast to MapLayerRenderer,
            // so it must be this renderer type.
            while (postIterator.hasNext()) {
                ((INTLoaderEvent) postIterator.next()).onPostUpdate(((MapLayerRenderer) loaders.renderContext).meshArray);
            }
            camera.setProjectionPerspective();
            GlRenderContext gl = (GlRenderContext) renderContext;
            // clearColor starts as a zeroed array, so clear and fog stay black (0, 0, 0) until
            // updateClearColor first gets past its null checks.
            gl.setClearColor(lightingController.clearColor[0], lightingController.clearColor[1], lightingController.clearColor[2]);
            DayNightColor dayNightColor = lightingController;
            MapCamera sceneCamera = camera;
            // fog gets the same RGB as the clear color and is then enabled and updated against
            // sceneCamera.
            NTNvGLFog.SetColor(gl, dayNightColor.clearColor[0], dayNightColor.clearColor[1], dayNightColor.clearColor[2]);
            NTNvGLFog.Enable(gl, sceneCamera);
            NTNvGLFog.Update(gl, sceneCamera);
            gl.setCulling(true, true);
            gl.flush();
            // ONE and ONE_MINUS_SRC_ALPHA blend as result = src + dst × (1 − srcAlpha), the form
            // used for premultiplied-alpha colors; a source alpha of 0.25 keeps 75% of what is
            // already drawn.
            gl.setBlendFunc(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);

            OverlayLayerList overlayLayerList = layerList;
            // the root list is drawn only when it is enabled and not paused; dispatchCaptures
            // below runs either way, so capture requests are served even when the layers were
            // skipped.
            if (!overlayLayerList.paused && overlayLayerList.enabled) {
                overlayLayerList.draw(gl, this);
            }

            // the capture runs after drawing and before the timer tick, so the pixels read back
            // include this frame's layers.
            dispatchCaptures(gl);

            FrameTimer timer = frameTimer;
            System.nanoTime();
            // the clock ticks only on frames that passed the flag check.
            timer.clock.tick();
        }
    }

    /**
     * reads the framebuffer once into a bitmap and hands it to each callback in the snapshot,
     * delivered on the main thread; with none pending it returns before any allocation or GL read.
     */
    public final synchronized void dispatchCaptures(RenderContext renderContext) {
        if (captureCallbacks.size() <= 0) {
            return;
        }
        // the client size is truncated to whole pixels: a 1080.6 × 1920.9 client reads 1080 × 1920
        // = 2,073,600 pixels.
        int clientWidth = (int) camera.getClientWidth();
        int clientHeight = (int) camera.getClientHeight();
        int pixelCount = clientWidth * clientHeight;
        // allocate receives the raw GL rows and allocate2 the flipped copy, each holding one int
        // per pixel.
        IntBuffer allocate = IntBuffer.allocate(pixelCount);
        IntBuffer allocate2 = IntBuffer.allocate(pixelCount);
        ((GlRenderContext) renderContext).readPixels(clientWidth, clientHeight, allocate);
        // GL rows run bottom-up, so flip them vertically for the bitmap
        for (int row = 0; row < clientHeight; row++) {
            for (int column = 0; column < clientWidth; column++) {
                // with width 2 and height 3, source row 0 (indices 0–1) lands at destination
                // indices 4–5, and source row 2 lands at 0–1.
                allocate2.put((clientHeight - row - 1) * clientWidth + column, allocate.get(row * clientWidth + column));
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(clientWidth, clientHeight, BitmapUtils.PIXEL_CONFIG);
        // absolute put calls leave allocate2's position at 0, so copyPixelsFromBuffer reads from
        // the first pixel.
        createBitmap.copyPixelsFromBuffer(allocate2);
        Object[] pending = captureCallbacks.toArray();
        // size is the last index of the snapshot: with three callbacks size is 2, so the first two
        // get copies and the third gets createBitmap itself.
        int size = pending.length - 1;
        int index = 0;
        // the loop walks an array snapshot, so removing inside the loop is allowed and
        // each callback fires once; a callback added meanwhile waits for a later frame.
        for (Object pendingCallback : pending) {
            MapController.BitmapCallback bitmapCallback = (MapController.BitmapCallback) pendingCallback;
            captureCallbacks.remove(bitmapCallback);
            boolean isLast = index == size;
            // each delivery is posted through a Handler on the main looper, so the callbacks run
            // later on the main thread, not inside this call.
            new Handler(Looper.getMainLooper()).post(new BitmapCallbackTask(isLast, bitmapCallback, createBitmap));
            index++;
        }
    }

    /**
     * never returns null: when the floor canvas's renderer reports no floor, a new empty
     * NTFloorData is returned instead.
     */
    public final NTFloorData getCurrentFloor() {
        NTFloorData floor = indoorFloorCanvas.indoorRenderer.getFloor();
        return floor == null ? new NTFloorData() : floor;
    }

    /**
     * holds the renderer lock, so it cannot run in the middle of drawScene; the GL buffers and the
     * GL object are released last, after the layers, the cameras and the loaders.
     */
    public final synchronized void destroy() {
        glContext2.destroy();
        layerList.onDestroy();
        renderQueue.entries.clear();
        camera.release();
        subCamera.release();
        IndoorDataLoader loader = indoorDataLoader;
        // the mesh loader is destroyed while holding indoorDataLoader's monitor, so this cannot
        // overlap other code synchronized on that loader.
        synchronized (loader) {
            loader.meshLoader.destroy();
        }
        polygonReductor.destroy();
        ListenerRegistry registry;
        // creates the ListenerRegistry singleton lazily under the class lock, so concurrent
        // callers end up with one instance.
        synchronized (ListenerRegistry.class) {
            if (ListenerRegistry.instance == null) {
                ListenerRegistry.instance = new ListenerRegistry();
            }
            registry = ListenerRegistry.instance;
        }
        // waits until no one else holds the registry lock
        synchronized (registry) {}
        GlRenderContext gl = getGlContext();
        BufferPair bufferPair = gl.getMeshCache();
        // each buffer is released and its field nulled, so the pair no longer refers to released
        // buffers.
        gl.releaseBuffer(bufferPair.first);
        bufferPair.first = null;
        gl.releaseBuffer(bufferPair.second);
        bufferPair.second = null;
        gl.getGl().destroy();
    }

    /**
     * clears the shared bitmap cache under the BitmapUtils.INSTANCE lock; afterwards drawScene
     * skips frames until started is set again.
     */
    public final synchronized void stop() {
        // the GL context is stopped before the cache is cleared and before started turns false.
        glContext2.stop();
        synchronized (BitmapUtils.INSTANCE) {
            SparseArray<SparseArray<Bitmap>> sparseArray = BitmapUtils.bitmapCache;
            if (sparseArray.size() != 0) {
                sparseArray.clear();
            }
        }
        started = false;
    }

    /**
     * returns false without querying any layer when layerList is disabled; unlike drawScene it
     * does not check paused, and it runs without the renderer lock.
     */
    public final boolean hitTest(IndexedVector indexedVector) {
        OverlayLayerList overlayLayerList = layerList;
        return overlayLayerList.enabled ? overlayLayerList.handleVector(indexedVector) : false;
    }

    /**
     * with the NullMapControl set at construction this does nothing; it is the call
     * DayNightColor.updateClearColor makes on its owner's renderer after updating the colors.
     */
    public final void resetController() {
        controller.reset();
    }
}
