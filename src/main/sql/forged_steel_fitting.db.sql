-- Threaded 90 deg elbows, ASME B16.11 (in): A center-to-end; the NPT thread of ASME B1.20.1:
-- E0 pitch diameter at the small end, L1 hand-tight engagement, L2 effective thread length.
CREATE TABLE elbow_90(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Class TEXT, A NUMERIC, E0 NUMERIC,
  L1 NUMERIC, L2 NUMERIC);
INSERT INTO elbow_90 VALUES
 (1,'1/2',15,'3000',1.12,0.75843,0.320,0.5337),
 (2,'3/4',20,'3000',1.31,0.96768,0.339,0.5457),
 (3,'1',25,'3000',1.50,1.21363,0.400,0.6828);
